// Stand-in for the capture review API interface ITfmFmcChannelDataAccess.
package fr.m2m.capture.review.dataAccess;

import java.io.IOException;

/** Reads TFM FMC channel signals. */
public interface ITfmFmcChannelDataAccess {
	float[][] getSignals(int trigger) throws IOException;
}
