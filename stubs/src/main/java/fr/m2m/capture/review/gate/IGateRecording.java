// Stand-in for the capture review API interface IGateRecording.
package fr.m2m.capture.review.gate;

import fr.m2m.capture.review.dataAccess.IStandardPeakDataAccess;
import fr.m2m.capture.review.dataAccess.IStandardSignalDataAccess;

import java.util.Set;

/** Data recorded for a gate and readers for it. */
public interface IGateRecording {
	boolean hasPeak();
	boolean hasSignal();
	Set<Integer> getCompressionFactors();
	IStandardPeakDataAccess createPeakDataAccess();
	IStandardSignalDataAccess createSignalDataAccess(int compression);
}
