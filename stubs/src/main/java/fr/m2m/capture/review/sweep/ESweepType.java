// Stand-in for the capture review API enum ESweepType.
package fr.m2m.capture.review.sweep;

/** Kind of sweep. */
public enum ESweepType {
	LINEAR,
	SECTORIAL,
	CUSTOM,
	COMPOUND
}
