package fr.m2m.acquire.captureapi.dataaccess;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.gate.AcquireGate;
import fr.m2m.capture.review.dataAccess.IStandardSignalDataAccess;
import fr.m2m.capture.review.gate.ISoundpathRange;

import java.io.IOException;

/**
 * A-scans of one gate of a salvo, read from the item "ascan" followed by the gate index. The range
 * is the gate's own.
 */
public class SignalDataAccess implements IStandardSignalDataAccess {

	public AcquireAcquisition acquisition;
	public int salvoId;
	public int gateId;
	public AcquireGate gate;

	public SignalDataAccess(AcquireAcquisition acquisition, int salvoId, int gateId, AcquireGate gate) {
		this.acquisition = acquisition;
		this.salvoId = salvoId;
		this.gateId = gateId;
		this.gate = gate;
	}

	/**
	 * One signal per shot, as [shot][sample].
	 */
	@Override
	public float[][] getSignals(int trigger) throws IOException {
		return acquisition.getFrameAccess().read(salvoId, "ascan" + gateId, trigger);
	}

	@Override
	public ISoundpathRange getRange() {
		return gate;
	}

}
