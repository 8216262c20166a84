// Stand-in for the capture review API interface ICylinder.
package fr.m2m.capture.review.specimen;

/** Cylindrical specimen geometry. */
public interface ICylinder {
	double getExternalRadius();
}
