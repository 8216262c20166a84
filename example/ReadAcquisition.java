/*
 * Command-line review example that takes an acquisition folder as its first argument, checks it,
 * opens it and prints what it holds: its facts, each salvo's shot angles, its gate settings and
 * trigger 0 data, and the encoded scan axes. The static check runs before the constructor, so a
 * folder that does not check VALID stops the program before any open is tried. A folder that
 * checks VALID can still fail to open, and that case prints the library version.
 */
import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.EAcquisitionStatus;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.gate.ISoundpathRange;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.scan.IEncodedScan;
import fr.m2m.capture.review.scan.IScanAxis;
import fr.m2m.capture.review.sweep.IShot;

import java.io.File;
import java.util.Arrays;

/**
 * Example of a review program: checks and opens an acquisition folder, then prints what it holds.
 */
public class ReadAcquisition
{
	public static void main(final String[] args) throws Exception
	{
		// The folder path must be given; with no argument, reading args[0] throws
		// ArrayIndexOutOfBoundsException.
		final File dir = new File(args[0]);
		final EAcquisitionStatus status = AcquireAcquisition.check(dir);
		System.out.println("Check: " + status);
		// Any status other than VALID, such as CORRUPTED or UNKNOWN_FILE, is printed and ends the
		// program.
		if (status != EAcquisitionStatus.VALID) { return; }
		final AcquireAcquisition acq = new AcquireAcquisition(dir);
		// Opening can fail even after a VALID check; the tests show this for a config with a newer
		// versionAcquire.
		if (!acq.isFileOpenSuccessfull())
		{
			System.out.println("Not opened (library " + AcquireAcquisition.getCurrentLibVersion() + ")");
			return;
		}
		System.out.println("Name: " + acq.getName());
		System.out.println("Versions: created " + acq.getCreationSoftwareVersion() + ", last "
		    + acq.getLastModificationSoftwareVersion() + ", library " + AcquireAcquisition.getCurrentLibVersion());
		System.out.println("Created: " + acq.getCreationDate());
		System.out.println("Hardware: " + acq.getHardware().getSerialNumber() + " " + acq.getHardware().getProductType());
		System.out.println("Triggers: " + acq.getTriggerIds().size() + ", " + acq.getSize() + " bytes");
		for (final ISalvo salvo : acq.getSalvos())
		{
			System.out.print(salvo.getName() + ": " + salvo.type() + ", shot angles");
			for (final IShot shot : salvo.getSweep().getShots())
				System.out.print(" " + shot.getAngle());
			System.out.println();
			// asTfmSalvo returns null for salvos that are not TFM, ATFM ones included, so only TFM
			// salvos print the horizontal echo of trigger 0.
			if (salvo.asTfmSalvo() != null)
				System.out.println("  trigger 0 horizontal echo: " + Arrays.toString(
				    salvo.asTfmSalvo().getRecording().createHorizontalEchoDataAccess().getEcho(0)));
			// Only standard salvos have gates, so every other salvo skips the rest of the loop
			// here.
			if (salvo.asStandardSalvo() == null) { continue; }
			for (final IGate gate : salvo.asStandardSalvo().getGates())
			{
				// Gate ranges are read as sound-path ranges, whose start and end times are printed
				// in microseconds.
				final ISoundpathRange range = (ISoundpathRange) gate.getRange();
				String mode;
				// getDetectionMode throws a RuntimeException for an unsupported mode. Its message
				// is printed in place of the mode, so one such gate does not stop the listing.
				try
				{
					mode = String.valueOf(gate.getDetectionMode());
				}
				catch (final RuntimeException e)
				{
					mode = e.getMessage();
				}
				System.out.println("  gate " + gate.getName() + ": " + mode + ", "
				    + range.getStartTime() + " to " + range.getEndTime() + " us");
				// Peaks are printed only when the gate recorded them; hasPeak follows the gate's
				// save flags.
				if (gate.getRecording().hasPeak())
					System.out.println("  trigger 0 peaks [amplitude, time] per shot: "
					    + Arrays.deepToString(gate.getRecording().createPeakDataAccess().getPeaks(0)));
			}
		}
		// Only encoded scans have axes to print; a timed scan prints nothing here.
		if (acq.getScan() instanceof IEncodedScan)
		{
			final IEncodedScan scan = (IEncodedScan) acq.getScan();
			for (final IScanAxis axis : new IScanAxis[] { scan.getMainAxis(), scan.getSecondAxis() })
			{
				// The second axis can be null, so each axis is checked before it is printed.
				if (axis != null)
					System.out.println("Axis " + axis.getDirection() + " " + axis.getSign() + ": " + axis.getStart()
					    + " to " + axis.getEnd() + " by " + axis.getStep());
			}
		}
	}
}
