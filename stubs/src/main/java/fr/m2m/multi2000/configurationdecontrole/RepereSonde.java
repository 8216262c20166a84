// Stand-in for the acquisition configuration class RepereSonde.
package fr.m2m.multi2000.configurationdecontrole;

/** Probe reference of a salvo. */
public class RepereSonde {
	private double offsetScanningRef;
	private double offsetIncrementRef;
	private double offsetZRef;
	private double rotation;

	public double getOffsetScanningRef() {
		return offsetScanningRef;
	}

	public double getOffsetIncrementRef() {
		return offsetIncrementRef;
	}

	public double getOffsetZRef() {
		return offsetZRef;
	}

	public double getRotation() {
		return rotation;
	}
}
