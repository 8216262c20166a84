package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.salvo.IAtfmRecording;

/**
 * ATFM recording, read like a TFM recording for this salvo and image.
 */
public class AcquireATfmRecording extends AcquireTfmRecording implements IAtfmRecording {

	public AcquireATfmRecording(AcquireAcquisition acqui, int salvoId, int imageId) {
		super(acqui, salvoId, imageId);
	}

}
