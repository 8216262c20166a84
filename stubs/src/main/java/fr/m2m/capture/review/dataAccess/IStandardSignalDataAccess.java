// Stand-in for the capture review API interface IStandardSignalDataAccess.
package fr.m2m.capture.review.dataAccess;

import fr.m2m.capture.review.gate.ISoundpathRange;

import java.io.IOException;

/** Reads gate signal data. */
public interface IStandardSignalDataAccess {
	float[][] getSignals(int trigger) throws IOException;
	ISoundpathRange getRange();
}
