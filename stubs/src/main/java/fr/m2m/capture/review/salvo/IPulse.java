// Stand-in for the capture review API interface IPulse.
package fr.m2m.capture.review.salvo;

/** Emission pulse of a salvo. */
public interface IPulse {
	double getVoltage();
	double getWidth();
}
