// Stand-in for the capture review API interface ISoundpathRange.
package fr.m2m.capture.review.gate;

/** Gate range expressed in sound-path time. */
public interface ISoundpathRange extends IRange {
	double getStartTime();
	double getEndTime();
}
