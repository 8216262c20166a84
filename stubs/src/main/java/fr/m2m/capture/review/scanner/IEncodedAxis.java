// Stand-in for the capture review API interface IEncodedAxis.
package fr.m2m.capture.review.scanner;

/** Encoder of a scanner axis. */
public interface IEncodedAxis {
	String getName();
	EScannerMode getMode();
	int getInput();
	double getResolution();
	boolean isOppositeDirection();
}
