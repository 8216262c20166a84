// Stand-in for the capture review API enum EScannerMode.
package fr.m2m.capture.review.scanner;

/** Encoder signal mode. */
public enum EScannerMode {
	QUADRATURE
}
