// Stand-in for the capture review API interface IThreshold.
package fr.m2m.capture.review.gate;

/** Detection threshold of a gate. */
public interface IThreshold {
	double getPositiveValue();
	double getNegativeValue();
	EThresholdType getThresholdType();
}
