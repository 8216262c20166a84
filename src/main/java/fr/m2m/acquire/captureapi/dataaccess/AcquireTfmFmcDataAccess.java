package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.dataAccess.ITfmFmcChannelDataAccess;

import java.io.IOException;

/**
 * Elementary FMC channels of a TFM salvo, read from the item "fmc" followed by the image index.
 */
public class AcquireTfmFmcDataAccess implements ITfmFmcChannelDataAccess {

	public AcquireAcquisition acquisition;
	public int salvoId;
	public int imageId;

	public AcquireTfmFmcDataAccess(AcquireAcquisition acquisition, int salvoId, int imageId) {
		this.acquisition = acquisition;
		this.salvoId = salvoId;
		this.imageId = imageId;
	}

	@Override
	public float[][] getSignals(int trigger) throws IOException {
		return acquisition.getFrameAccess().read(salvoId, "fmc" + imageId, trigger);
	}

}
