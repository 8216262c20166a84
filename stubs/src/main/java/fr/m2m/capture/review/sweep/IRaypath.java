// Stand-in for the capture review API interface IRaypath.
package fr.m2m.capture.review.sweep;

/** Ray path of a shot as point coordinates and times. */
public interface IRaypath {
	double[] getX();
	double[] getY();
	double[] getZ();
	double[] getT();
}
