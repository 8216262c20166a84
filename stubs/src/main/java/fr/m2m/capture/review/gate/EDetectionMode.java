// Stand-in for the capture review API enum EDetectionMode.
package fr.m2m.capture.review.gate;

/** Peak detection mode of a gate. */
public enum EDetectionMode {
	MAX_PEAK,
	FIRST_PEAK,
	FIRST_THRESHOLD,
	LAST_PEAK
}
