// Stand-in for the capture review API enum EWaveType.
package fr.m2m.capture.review.transducer;

/** Ultrasonic wave type. */
public enum EWaveType {
	LW,
	SW
}
