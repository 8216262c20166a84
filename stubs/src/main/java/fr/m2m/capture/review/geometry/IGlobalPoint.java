// Stand-in for the capture review API interface IGlobalPoint.
package fr.m2m.capture.review.geometry;

/** Point in global coordinates. */
public interface IGlobalPoint {
	double getX();
	double getY();
	double getZ();
}
