// Stand-in for the acquisition configuration class ReperePiece.
package fr.m2m.multi2000.configurationdecontrole;

/** Specimen reference. */
public class ReperePiece {
	private int typeOrigine;
	private double offsetX;
	private double offsetY;
	private double offsetZ;

	public int getTypeOrigine() {
		return typeOrigine;
	}

	public double getOffsetX() {
		return offsetX;
	}

	public double getOffsetY() {
		return offsetY;
	}

	public double getOffsetZ() {
		return offsetZ;
	}
}
