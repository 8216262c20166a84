/*
 * Time-based scan whose duration and step come from trajectory 0 of the mechanical parameters,
 * whatever primary trajectory the scenario names; recordings are built from the acquisition.
 */
package fr.m2m.acquire.captureapi.scan;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.scan.IScanRecording;
import fr.m2m.capture.review.scan.ITimedScan;
import fr.m2m.multi2000.m2kdata.M2kData;
import fr.multi2000.configurationdecontrole.Trajectoire;

/**
 * Scan for temporal propagations.
 */
public class AcquireTimeScan extends AAcquireScan implements ITimedScan {

	public AcquireTimeScan(M2kData root, AcquireAcquisition acquisition) {
		super(root, acquisition);
	}


	@Override
	public double getDuration() {
		Trajectoire t = root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(0);
		// The value is end minus start, for example start 2 and end 10 give 8; it is negative if
		// the end precedes the start.
		return t.getFin() - t.getDebut();
	}

	@Override
	public IScanRecording getRecording() {
		return new AcquireTimeScanRecording(acquisition);
	}


	@Override
	public double getStep() {
		// The step keeps its sign, whereas AcquireScanAxis.getStep returns the absolute value.
		return root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(0).getPas();
	}

}
