// Stand-in for the acquisition configuration class Reception.
package fr.m2m.multi2000.configurationdecontrole;

/** Reception channels, delays and raypath of a shot. */
public class Reception {
	private double[] retardReceptions;
	private int[] voieReceptions;
	private TrajetSonde trajetSonde;

	public double[] getRetardReceptions() {
		return retardReceptions;
	}

	public int[] getVoieReceptions() {
		return voieReceptions;
	}

	public TrajetSonde getTrajetSonde() {
		return trajetSonde;
	}
}
