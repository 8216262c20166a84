// Stand-in for the capture review API interface IGeometry.
package fr.m2m.capture.review.specimen;

/** Geometry of a specimen. */
public interface IGeometry {
	EGeometryType type();
	ICylinder asCylinder();
}
