// Stand-in for the capture review API interface ITfmImageDataAccess.
package fr.m2m.capture.review.dataAccess;

import java.io.IOException;

/** Reads TFM images. */
public interface ITfmImageDataAccess {
	float[][] getImage(int trigger) throws IOException;
}
