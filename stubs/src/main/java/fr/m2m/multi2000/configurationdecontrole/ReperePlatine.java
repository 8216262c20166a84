// Stand-in for the acquisition configuration class ReperePlatine.
package fr.m2m.multi2000.configurationdecontrole;

/** Scanner reference. */
public class ReperePlatine {
	private double offsetScanning;
	private double offsetIncrement;

	public double getOffsetScanning() {
		return offsetScanning;
	}

	public double getOffsetIncrement() {
		return offsetIncrement;
	}
}
