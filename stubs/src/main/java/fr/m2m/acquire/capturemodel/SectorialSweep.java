// Stand-in for the capture model class SectorialSweep.
package fr.m2m.acquire.capturemodel;

/** Sectorial sweep: initial angle and angle step. */
public class SectorialSweep {
	private double initialAngle;
	private double angleStep;

	public double getInitialAngle() {
		return initialAngle;
	}

	public double getAngleStep() {
		return angleStep;
	}
}
