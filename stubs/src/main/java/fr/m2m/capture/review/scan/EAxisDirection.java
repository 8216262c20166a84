// Stand-in for the capture review API enum EAxisDirection.
package fr.m2m.capture.review.scan;

/** Direction of a scan axis. */
public enum EAxisDirection {
	X,
	Y,
	Z,
	THETA
}
