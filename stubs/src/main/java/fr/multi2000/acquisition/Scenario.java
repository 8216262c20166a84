// Stand-in for the acquisition configuration class Scenario.
package fr.multi2000.acquisition;

/** Primary and secondary trajectories of the acquisition. */
public class Scenario {
	private int trajPrimaire;
	private int trajSecondaire;
	private boolean hasTrajSecondaire;

	public int getTrajPrimaire() {
		return trajPrimaire;
	}

	public int getTrajSecondaire() {
		return trajSecondaire;
	}

	public boolean getHasTrajSecondaire() {
		return hasTrajSecondaire;
	}
}
