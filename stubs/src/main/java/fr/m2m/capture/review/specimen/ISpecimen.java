// Stand-in for the capture review API interface ISpecimen.
package fr.m2m.capture.review.specimen;

/** Inspected specimen. */
public interface ISpecimen {
	IGeometry getGeometry();
}
