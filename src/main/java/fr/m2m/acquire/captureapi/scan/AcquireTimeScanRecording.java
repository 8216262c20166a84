package fr.m2m.acquire.captureapi.scan;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.scan.IScanRecording;
import fr.m2m.capture.review.scan.ITimedScan;

/**
 * Positions of a timed scan: trigger t is at t times the scan step on the main axis, and there is
 * no second axis.
 */
public class AcquireTimeScanRecording implements IScanRecording {

	public AcquireAcquisition acquisition;

	public AcquireTimeScanRecording(AcquireAcquisition acquisition) {
		this.acquisition = acquisition;
	}

	@Override
	public double getMainAxisPosition(int trigger) {
		return trigger * ((ITimedScan) acquisition.getScan()).getStep();
	}

	@Override
	public double getSecondAxisPosition(int trigger) {
		return 0;
	}

}
