// Stand-in for the capture review API interface ITimedScan.
package fr.m2m.capture.review.scan;

/** Scan over time. */
public interface ITimedScan extends IScan {
	double getDuration();
	double getStep();
}
