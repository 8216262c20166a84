/*
 * Gives access to the recorded data of one image of one TFM salvo, identified by the acquisition,
 * a salvo index and an image index. The horizontal echo, vertical echo, image and FMC channel
 * accessors are created on first request and then cached, so repeated calls return the same
 * instance. PWI is reported absent and has no accessor. Whether FMC is present is looked up in the
 * control configuration rather than fixed.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.dataaccess.AcquireHorizontalEchoDataAccess;
import fr.m2m.acquire.captureapi.dataaccess.AcquireTfmDataAccess;
import fr.m2m.acquire.captureapi.dataaccess.AcquireTfmFmcDataAccess;
import fr.m2m.acquire.captureapi.dataaccess.AcquireVerticalEchoDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmFmcChannelDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmHorizontalEchoDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmImageDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmPwiChannelDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmVerticalEchoDataAccess;
import fr.m2m.capture.review.salvo.ITfmRecording;

public class AcquireTfmRecording implements ITfmRecording {

	public AcquireTfmDataAccess tfmDataAccess;
	public AcquireHorizontalEchoDataAccess echoHDataAccess;
	public AcquireVerticalEchoDataAccess echoVDataAccess;
	public AcquireTfmFmcDataAccess tfmFmcDataAccess;

	public AcquireAcquisition acqui;
	public int salvoId;
	public int imageId;

	public AcquireTfmRecording(AcquireAcquisition acqui, int salvoId, int imageId) {
		super();
		this.acqui = acqui;
		this.salvoId = salvoId;
		this.imageId = imageId;
	}

	@Override
	public boolean hasHorizontalEcho() {
		return true;
	}

	@Override
	public boolean hasVerticalEcho() {
		return true;
	}

	@Override
	public boolean hasImage() {
		return true;
	}

	@Override
	public boolean hasFmc() {
		// Walks the configuration through the first ultrasonic setting, its control, the first
		// control zone, salvo salvoId, and then gate imageId. FMC counts as present when that gate
		// is set to save elementary channels.
		return acqui.getAcquireModel().getConfigurationDeControle().getReglagesUs(0).getControle().getControleZones(0)
				.getRafales(salvoId).getParametresGeneraux().getDefPortes().getPortes(imageId).getSaveVoiesElem();
	}

	@Override
	public boolean hasPwi() {
		return false;
	}

	@Override
	public ITfmHorizontalEchoDataAccess createHorizontalEchoDataAccess() {
		// The first call builds the accessor from the same three identifiers and later calls reuse
		// it. The other create methods follow the same pattern.
		if (echoHDataAccess == null)
			echoHDataAccess = new AcquireHorizontalEchoDataAccess(acqui, salvoId, imageId);
		return echoHDataAccess;
	}

	@Override
	public ITfmVerticalEchoDataAccess createVerticalEchoDataAccess() {
		if (echoVDataAccess == null)
			echoVDataAccess = new AcquireVerticalEchoDataAccess(acqui, salvoId, imageId);
		return echoVDataAccess;
	}

	@Override
	public ITfmImageDataAccess createImageDataAccess() {
		if (tfmDataAccess == null)
			tfmDataAccess = new AcquireTfmDataAccess(acqui, salvoId, imageId);
		return tfmDataAccess;
	}

	@Override
	public ITfmFmcChannelDataAccess createFmcChannelDataAccess() {
		if (tfmFmcDataAccess == null)
			tfmFmcDataAccess = new AcquireTfmFmcDataAccess(acqui, salvoId, imageId);
		return tfmFmcDataAccess;
	}

	@Override
	public ITfmPwiChannelDataAccess createPwiChannelDataAccess() {
		return null;
	}

}
