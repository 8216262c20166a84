// Stand-in for the capture review API interface IReference.
package fr.m2m.capture.review.geometry;

/** Frame of reference given by an origin and three axes. */
public interface IReference {
	IGlobalPoint getOrigin();
	IVector getI();
	IVector getJ();
	IVector getK();
}
