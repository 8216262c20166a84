package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.dataAccess.IStandardPeakDataAccess;

import java.io.IOException;

/**
 * Peaks of one gate of a salvo, read from the item "peak" followed by the gate index.
 */
public class PeakDataAccess implements IStandardPeakDataAccess {

	public AcquireAcquisition acquisition;
	public int salvoId;
	public int gateId;

	public PeakDataAccess(AcquireAcquisition acquisition, int salvoId, int gateId) {
		this.acquisition = acquisition;
		this.salvoId = salvoId;
		this.gateId = gateId;
	}

	/**
	 * One [amplitude, time] pair per shot.
	 */
	@Override
	public float[][] getPeaks(int trigger) throws IOException {
		return acquisition.getFrameAccess().read(salvoId, "peak" + gateId, trigger);
	}

}
