// Stand-in for the capture review API interface ITfmVerticalEchoDataAccess.
package fr.m2m.capture.review.dataAccess;

import java.io.IOException;

/** Reads TFM vertical echoes. */
public interface ITfmVerticalEchoDataAccess {
	float[] getEcho(int trigger) throws IOException;
}
