// Stand-in for the capture review API enum EProductType.
package fr.m2m.capture.review.platform;

/** Acquisition device model. */
public enum EProductType {
	PANTHER_128x128,
	PANTHER_64x64,
	PANTHER_256x256,
	PANTHER_64x128,
	PANTHER_32x64,
	PANTHER_128x256,
	PANTHER_32x128,
	PANTHER_16x64,
	PANTHER_64x256
}
