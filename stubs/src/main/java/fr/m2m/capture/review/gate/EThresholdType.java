// Stand-in for the capture review API enum EThresholdType.
package fr.m2m.capture.review.gate;

/** Sign of a gate threshold. */
public enum EThresholdType {
	POSITIVE,
	NEGATIVE,
	ABSOLUTE
}
