/*
 * Computes the horizontal echo of one TFM image, read through AcquireTfmDataAccess: for each
 * column, the largest value over all rows.
 */
package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.dataAccess.ITfmHorizontalEchoDataAccess;

import java.io.IOException;
import java.util.Arrays;

/**
 * Horizontal echo of a TFM image: for each horizontal point, the largest value of its column.
 */
public class AcquireHorizontalEchoDataAccess implements ITfmHorizontalEchoDataAccess {

	public AcquireTfmDataAccess image;

	public AcquireHorizontalEchoDataAccess(AcquireAcquisition acquisition, int salvoId, int imageId) {
		this.image = new AcquireTfmDataAccess(acquisition, salvoId, imageId);
	}

	@Override
	public float[] getEcho(int trigger) throws IOException {
		float[][] points = image.getImage(trigger);
		// The width is taken from the first row, so every row must be at least that long. An image
		// with no rows gives an empty echo.
		float[] echo = new float[points.length > 0 ? points[0].length : 0];
		// Negative infinity loses every comparison, so the first row always sets the start values.
		// Example: rows {1, 5} and {3, 2} give {3, 5}.
		Arrays.fill(echo, Float.NEGATIVE_INFINITY);
		for (float[] row : points) {
			for (int h = 0; h < echo.length; h++) {
				echo[h] = Math.max(echo[h], row[h]);
			}
		}
		return echo;
	}

}
