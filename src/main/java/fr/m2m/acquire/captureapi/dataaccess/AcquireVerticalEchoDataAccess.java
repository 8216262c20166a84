package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.dataAccess.ITfmVerticalEchoDataAccess;

import java.io.IOException;

/**
 * Vertical echo of a TFM image: for each vertical point, the largest value of its row.
 */
public class AcquireVerticalEchoDataAccess implements ITfmVerticalEchoDataAccess {

	public AcquireTfmDataAccess image;

	public AcquireVerticalEchoDataAccess(AcquireAcquisition acquisition, int salvoId, int imageId) {
		this.image = new AcquireTfmDataAccess(acquisition, salvoId, imageId);
	}

	/**
	 * An empty row gives negative infinity.
	 */
	@Override
	public float[] getEcho(int trigger) throws IOException {
		float[][] points = image.getImage(trigger);
		float[] echo = new float[points.length];
		for (int v = 0; v < points.length; v++) {
			echo[v] = Float.NEGATIVE_INFINITY;
			for (float value : points[v]) {
				echo[v] = Math.max(echo[v], value);
			}
		}
		return echo;
	}

}
