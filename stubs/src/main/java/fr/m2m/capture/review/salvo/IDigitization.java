// Stand-in for the capture review API interface IDigitization.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.gate.IGate;

/** Digitization settings of a salvo. */
public interface IDigitization {
	double getDigitStart();
	double getDigitEnd();
	double getDigitStep();
	double getTimeOffset();
	IGate getDigitGate();
	ESignalForm getSignalForm();
}
