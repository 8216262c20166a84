package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.dataAccess.ITfmImageDataAccess;

import java.io.IOException;

/**
 * TFM images of a salvo, read from the item "tfm" followed by the image index.
 */
public class AcquireTfmDataAccess implements ITfmImageDataAccess {

	public AcquireAcquisition acquisition;
	public int salvoId;
	public int imageId;

	public AcquireTfmDataAccess(AcquireAcquisition acquisition, int salvoId, int imageId) {
		this.acquisition = acquisition;
		this.salvoId = salvoId;
		this.imageId = imageId;
	}

	/**
	 * The image as [vertical][horizontal] point.
	 */
	@Override
	public float[][] getImage(int trigger) throws IOException {
		return acquisition.getFrameAccess().read(salvoId, "tfm" + imageId, trigger);
	}

}
