// Stand-in for the capture review API interface IProbe.
package fr.m2m.capture.review.transducer;

/** Probe of a transducer. */
public interface IProbe {
	String getName();
	int getElementCount();
	double getFrequency();
}
