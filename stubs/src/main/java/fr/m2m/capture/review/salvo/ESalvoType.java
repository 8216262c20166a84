// Stand-in for the capture review API enum ESalvoType.
package fr.m2m.capture.review.salvo;

/** Kind of salvo. */
public enum ESalvoType {
	STANDARD,
	TFM,
	ATFM
}
