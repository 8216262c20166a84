// Stand-in for the capture model class Specimen.
package fr.m2m.acquire.capturemodel;

/** Inspected specimen: type (0 plane, 1 cylinder) and external radius. */
public class Specimen {
	private int type;
	private double externalRadius;

	public int getType() {
		return type;
	}

	public double getExternalRadius() {
		return externalRadius;
	}
}
