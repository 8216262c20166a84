// Stand-in for the capture review API enum ETfmMode.
package fr.m2m.capture.review.salvo;

/** Wave mode combination of a TFM image. */
public enum ETfmMode {
	LL,
	TT,
	LLL,
	TTT,
	LLLL,
	TTTT,
	TLT,
	TLL,
	LTT
}
