// Stand-in for the acquisition configuration class Emission.
package fr.m2m.multi2000.configurationdecontrole;

/** Emission channels and delays of a shot. */
public class Emission {
	private double[] retardEmissions;
	private int[] voieEmissions;

	public double[] getRetardEmissions() {
		return retardEmissions;
	}

	public int[] getVoieEmissions() {
		return voieEmissions;
	}
}
