// Stand-in for the capture review API interface IScanRecording.
package fr.m2m.capture.review.scan;

/** Recorded scan positions per trigger. */
public interface IScanRecording {
	double getMainAxisPosition(int trigger);
	double getSecondAxisPosition(int trigger);
}
