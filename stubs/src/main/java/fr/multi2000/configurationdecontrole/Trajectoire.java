// Stand-in for the acquisition configuration class Trajectoire.
package fr.multi2000.configurationdecontrole;

/** Trajectory along one axis. */
public class Trajectoire {
	private String axe;
	private double debut;
	private double fin;
	private double pas;

	public String getAxe() {
		return axe;
	}

	public double getDebut() {
		return debut;
	}

	public double getFin() {
		return fin;
	}

	public double getPas() {
		return pas;
	}
}
