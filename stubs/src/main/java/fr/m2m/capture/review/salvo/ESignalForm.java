// Stand-in for the capture review API enum ESignalForm.
package fr.m2m.capture.review.salvo;

/** Form of the digitized signal. */
public enum ESignalForm {
	ENVELOPE,
	RECTIFIED,
	WAVE
}
