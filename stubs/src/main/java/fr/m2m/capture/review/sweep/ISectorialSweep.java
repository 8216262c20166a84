// Stand-in for the capture review API interface ISectorialSweep.
package fr.m2m.capture.review.sweep;

/** Sectorial sweep. */
public interface ISectorialSweep {
	double getInitialAngle();
	double getAngleStep();
}
