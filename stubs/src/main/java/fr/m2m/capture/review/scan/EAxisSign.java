// Stand-in for the capture review API enum EAxisSign.
package fr.m2m.capture.review.scan;

/** Sign of a scan axis. */
public enum EAxisSign {
	POSITIVE,
	NEGATIVE
}
