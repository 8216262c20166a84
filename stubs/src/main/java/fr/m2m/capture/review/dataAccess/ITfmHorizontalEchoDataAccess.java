// Stand-in for the capture review API interface ITfmHorizontalEchoDataAccess.
package fr.m2m.capture.review.dataAccess;

import java.io.IOException;

/** Reads TFM horizontal echoes. */
public interface ITfmHorizontalEchoDataAccess {
	float[] getEcho(int trigger) throws IOException;
}
