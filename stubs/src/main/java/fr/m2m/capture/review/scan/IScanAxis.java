// Stand-in for the capture review API interface IScanAxis.
package fr.m2m.capture.review.scan;

import fr.m2m.capture.review.scanner.IEncodedAxis;

/** Axis of an encoded scan. */
public interface IScanAxis {
	EAxisDirection getDirection();
	EAxisSign getSign();
	double getStart();
	double getEnd();
	double getStep();
	IEncodedAxis getEncodedAxis();
}
