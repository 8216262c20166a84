// Stand-in for the capture review API interface ILocalPoint.
package fr.m2m.capture.review.geometry;

/** Point in local coordinates. */
public interface ILocalPoint {
	double getX();
	double getY();
	double getZ();
}
