// Stand-in for the capture review API enum EGeometryType.
package fr.m2m.capture.review.specimen;

/** Kind of specimen geometry. */
public enum EGeometryType {
	PLANE,
	CYLINDER
}
