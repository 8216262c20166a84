// Stand-in for the capture review API enum EAcquisitionStatus.
package fr.m2m.capture.review;

/** Result of checking an acquisition folder. */
public enum EAcquisitionStatus {
	UNKNOWN_FILE,
	CORRUPTED,
	VALID
}
