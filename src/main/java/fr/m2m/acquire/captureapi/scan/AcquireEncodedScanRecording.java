package fr.m2m.acquire.captureapi.scan;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.scan.EAxisSign;
import fr.m2m.capture.review.scan.IEncodedScan;
import fr.m2m.capture.review.scan.IScanAxis;
import fr.m2m.capture.review.scan.IScanRecording;

/**
 * Positions of an encoded scan. Triggers run along the main axis, one line of positions from start
 * to end, then go on with the next line of the second axis. Example: main axis 0 to 10 step 5 and
 * second axis 0 to 2 step 1 give (0, 0), (5, 0), (10, 0), (0, 1), (5, 1)...
 */
public class AcquireEncodedScanRecording implements IScanRecording {

	public AcquireAcquisition acquisition;

	public AcquireEncodedScanRecording(AcquireAcquisition acquisition) {
		this.acquisition = acquisition;
	}

	@Override
	public double getMainAxisPosition(int trigger) {
		return position(getScan().getMainAxis(), trigger % lineLength());
	}

	/**
	 * 0 when the scan has no second axis.
	 */
	@Override
	public double getSecondAxisPosition(int trigger) {
		IScanAxis secondAxis = getScan().getSecondAxis();
		if (secondAxis == null) {
			return 0;
		}
		return position(secondAxis, trigger / lineLength());
	}

	private IEncodedScan getScan() {
		return (IEncodedScan) acquisition.getScan();
	}

	/**
	 * Number of positions on one line of the main axis, both ends included.
	 */
	private long lineLength() {
		IScanAxis mainAxis = getScan().getMainAxis();
		return Math.round((mainAxis.getEnd() - mainAxis.getStart()) / mainAxis.getStep()) + 1;
	}

	/**
	 * A NEGATIVE axis is run from its end down to its start.
	 */
	private static double position(IScanAxis axis, long index) {
		if (axis.getSign() == EAxisSign.NEGATIVE) {
			return axis.getEnd() - index * axis.getStep();
		}
		return axis.getStart() + index * axis.getStep();
	}

}
