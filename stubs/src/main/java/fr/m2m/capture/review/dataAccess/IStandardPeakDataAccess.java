// Stand-in for the capture review API interface IStandardPeakDataAccess.
package fr.m2m.capture.review.dataAccess;

import java.io.IOException;

/** Reads gate peak data. */
public interface IStandardPeakDataAccess {
	float[][] getPeaks(int trigger) throws IOException;
}
