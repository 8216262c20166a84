// Stand-in for the capture review API interface IVector.
package fr.m2m.capture.review.geometry;

/** Three-dimensional vector. */
public interface IVector {
	double getX();
	double getY();
	double getZ();
}
