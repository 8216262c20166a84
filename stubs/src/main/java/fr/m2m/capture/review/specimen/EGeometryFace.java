// Stand-in for the capture review API enum EGeometryFace.
package fr.m2m.capture.review.specimen;

/** Face of a specimen geometry. */
public enum EGeometryFace {
	TOP
}
