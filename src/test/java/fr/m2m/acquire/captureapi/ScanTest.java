/*
 * Opens the sample acquisition from the test resources and checks the scan, scanner, specimen and
 * transducers that AcquireAcquisition reads from it against the values the sample holds. Most
 * tests open the sample as it is; a few first have Sample copy it into the temporary folder with
 * one text replaced in M2kConfig.xml or CaptureModel.xml. They then check how that one setting
 * changes the result. Each test opens its own acquisition, so no test depends on another's state
 * or order.
 */
package fr.m2m.acquire.captureapi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.m2m.acquire.captureapi.salvo.AcquireSalvo;
import fr.m2m.capture.review.geometry.IGlobalPoint;
import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.geometry.IVector;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.scan.EAxisDirection;
import fr.m2m.capture.review.scan.EAxisSign;
import fr.m2m.capture.review.scan.IEncodedScan;
import fr.m2m.capture.review.scan.IScan;
import fr.m2m.capture.review.scan.IScanAxis;
import fr.m2m.capture.review.scan.IScanRecording;
import fr.m2m.capture.review.scan.ITimedScan;
import fr.m2m.capture.review.scanner.IEncodedAxis;
import fr.m2m.capture.review.scanner.IScanner;
import fr.m2m.capture.review.specimen.EGeometryType;
import fr.m2m.capture.review.specimen.IGeometry;
import fr.m2m.capture.review.sweep.IRaypath;
import fr.m2m.capture.review.transducer.EWaveType;
import fr.m2m.capture.review.transducer.IProbe;
import fr.m2m.capture.review.transducer.ITransducer;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Scan, scanner, specimen and transducers of the sample acquisition, read as a review program does. */
class ScanTest
{
	/**
	 * Absolute tolerance for every double comparison in these tests.
	 */
	private static final double D = 1e-9;

	/**
	 * JUnit gives each test a fresh directory here, so the altered copies written by
	 * Sample.open(tmp, ...) never touch the resource folder or each other.
	 */
	@TempDir
	Path tmp;

	/**
	 * Compares start and end exactly as the axis reports them, not in trajectory order, so a
	 * NEGATIVE axis is expected with start below end.
	 */
	private static void assertAxis(final IScanAxis axis, final EAxisDirection direction, final EAxisSign sign,
	    final double start, final double end, final double step)
	{
		assertEquals(direction, axis.getDirection());
		assertEquals(sign, axis.getSign());
		assertEquals(start, axis.getStart(), D);
		assertEquals(end, axis.getEnd(), D);
		assertEquals(step, axis.getStep(), D);
	}

	/**
	 * Compares the three coordinates as one array, so a failure shows the whole point at once;
	 * each element gets the tolerance D.
	 */
	private static void assertPoint(final double x, final double y, final double z, final IGlobalPoint p)
	{
		assertArrayEquals(new double[] { x, y, z }, new double[] { p.getX(), p.getY(), p.getZ() }, D);
	}

	private static void assertVector(final double x, final double y, final double z, final IVector v)
	{
		assertArrayEquals(new double[] { x, y, z }, new double[] { v.getX(), v.getY(), v.getZ() }, D);
	}

	@Test
	void encodedScanGivesAxesAndPositions() throws Exception
	{
		final IEncodedScan scan = (IEncodedScan) Sample.open().getScan();
		assertAxis(scan.getMainAxis(), EAxisDirection.X, EAxisSign.POSITIVE, 0, 4, 2);
		// Y trajectory runs 10 to 0 by -5: start and end are swapped, the step made positive.
		assertAxis(scan.getSecondAxis(), EAxisDirection.Y, EAxisSign.NEGATIVE, 0, 10, 5);
		assertEquals("X", scan.getMainAxis().getEncodedAxis().getName());
		assertEquals("Y", scan.getSecondAxis().getEncodedAxis().getName());
		assertEquals(EAxisSign.POSITIVE, scan.getMainAxisSign());
		assertEquals(EAxisSign.NEGATIVE, scan.getSecondAxisSign());
		// Position (4, 5) maps to the local point (4, 5, 0), and each axis projection gives its
		// own coordinate back, so position and projection round-trip.
		final ILocalPoint p = scan.getPosition(4, 5);
		assertArrayEquals(new double[] { 4, 5, 0 }, new double[] { p.getX(), p.getY(), p.getZ() }, D);
		assertEquals(4, scan.getMainAxisProjection(p), D);
		assertEquals(5, scan.getSecondAxisProjection(p), D);
	}

	@Test
	void encodedRecordingRunsLinesAlongMainAxis() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		// The sample records four triggers, one per loop pass below.
		assertEquals(4, acq.getTriggerIds().size());
		final IScanRecording rec = acq.getScan().getRecording();
		final double[] main = new double[4];
		final double[] second = new double[4];
		for (int t = 0; t < 4; t++)
		{
			main[t] = rec.getMainAxisPosition(t);
			second[t] = rec.getSecondAxisPosition(t);
		}
		// The main axis, 0 to 4 by 2, holds three positions. Triggers 0 to 2 fill the first line,
		// and trigger 3 starts the next line back at 0.
		assertArrayEquals(new double[] { 0, 2, 4, 0 }, main, D);
		// The NEGATIVE second axis starts from its end, 10, and goes down by 5 at each new line.
		assertArrayEquals(new double[] { 10, 10, 10, 5 }, second, D);
	}

	@Test
	void referencesComeFromSpecimenAndPlatformFrames() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		final IScan scan = acq.getScan();
		final IReference specimen = scan.getSpecimenReference();
		// The specimen frame keeps its origin (1, 2, 3) with unit axes. The group frame's origin
		// (10, 20, 0) equals the group offsets checked below.
		assertPoint(1, 2, 3, specimen.getOrigin());
		assertVector(1, 0, 0, specimen.getI());
		assertVector(0, 1, 0, specimen.getJ());
		assertVector(0, 0, 1, specimen.getK());
		final IReference group = scan.getGroupScanReference();
		assertPoint(10, 20, 0, group.getOrigin());
		assertVector(1, 0, 0, group.getI());
		assertVector(0, 1, 0, group.getJ());
		final IReference probe = scan.getTransducerScanReference(acq.getTransducers().get(0));
		// The origin X and Y of transducer 0's frame, 1.5 and -2.5, equal its transducer offsets
		// checked below.
		assertPoint(1.5, -2.5, 0.5, probe.getOrigin());
	}

	@Test
	void oddOriginTypeFlipsSpecimenYAndSecondSign() throws Exception
	{
		// The trailing " offsetX" narrows the match, since Sample.copy replaces every occurrence
		// of the text. With origin type 1, the specimen J axis turns to (0, -1, 0), and the second
		// axis sign goes from NEGATIVE, as in the sample, to POSITIVE.
		final IScan scan = Sample.open(tmp, "M2kConfig.xml", "typeOrigine=\"0\" offsetX", "typeOrigine=\"1\" offsetX")
		    .getScan();
		assertVector(0, -1, 0, scan.getSpecimenReference().getJ());
		assertEquals(EAxisSign.POSITIVE, scan.getMainAxisSign());
		assertEquals(EAxisSign.POSITIVE, scan.getSecondAxisSign());
	}

	@Test
	void offsetsAndOrientationFollowPlaneScanningOrientation() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		final IScan scan = acq.getScan();
		final ITransducer t0 = acq.getTransducers().get(0);
		assertEquals(10, scan.getGroupOffset(EAxisDirection.X), D);
		assertEquals(20, scan.getGroupOffset(EAxisDirection.Y), D);
		// THETA has no group offset in the sample, so zero is expected.
		assertEquals(0, scan.getGroupOffset(EAxisDirection.THETA), D);
		assertEquals(1.5, scan.getTransducerOffset(t0, EAxisDirection.X), D);
		assertEquals(-2.5, scan.getTransducerOffset(t0, EAxisDirection.Y), D);
		// Transducer 0 is oriented at 180 degrees while transducer 1 stays at 0, so orientation is
		// read per transducer.
		assertEquals(180, scan.getTransducerOrientation(t0), D);
		assertEquals(0, scan.getTransducerOrientation(acq.getTransducers().get(1)), D);
	}

	@Test
	void timedScanWhenPrimaryTrajectoryIsZero() throws Exception
	{
		// Setting the primary trajectory to 0 turns the scan from encoded to timed. Sample.copy
		// would throw if the sample did not contain trajPrimaire="1".
		final AcquireAcquisition acq = Sample.open(tmp, "M2kConfig.xml", "trajPrimaire=\"1\"", "trajPrimaire=\"0\"");
		assertTrue(acq.getScan() instanceof ITimedScan);
		final ITimedScan scan = (ITimedScan) acq.getScan();
		assertEquals(10, scan.getDuration(), D);
		assertEquals(1, scan.getStep(), D);
		final IScanRecording rec = scan.getRecording();
		// Trigger 3 sits at 3 × step 1 = 3 on the main axis. The second axis stays at 0, and the
		// acquisition reports no scanner.
		assertEquals(3, rec.getMainAxisPosition(3), D);
		assertEquals(0, rec.getSecondAxisPosition(3), D);
		assertNull(acq.getScanner());
	}

	@Test
	void scannerGivesCodersOfScanTrajectories() throws Exception
	{
		final IScanner scanner = Sample.open().getScanner();
		assertEquals("Bench", scanner.getName());
		// The encoded axes come in the order X then Y, each with its own input, resolution and
		// direction flag.
		final List<IEncodedAxis> axes = scanner.getEncodedAxis();
		assertEquals(2, axes.size());
		assertEquals("X", axes.get(0).getName());
		assertEquals(0, axes.get(0).getInput());
		assertEquals(0.01, axes.get(0).getResolution(), D);
		assertFalse(axes.get(0).isOppositeDirection());
		assertEquals("Y", axes.get(1).getName());
		assertEquals(1, axes.get(1).getInput());
		assertEquals(0.02, axes.get(1).getResolution(), D);
		assertTrue(axes.get(1).isOppositeDirection());
	}

	@Test
	void specimenAndTransducersPairedWithSalvos() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		final IGeometry geometry = acq.getSpecimen().getGeometry();
		assertEquals(EGeometryType.PLANE, geometry.type());
		// A plane geometry gives no cylinder view.
		assertNull(geometry.asCylinder());
		final List<ITransducer> transducers = acq.getTransducers();
		final String[] names = { "T0", "T1", "T2" };
		final String[] probes = { "P0", "P1", "P2" };
		final int[] elements = { 16, 32, 64 };
		final double[] frequencies = { 5, 2.25, 10 };
		assertEquals(3, transducers.size());
		for (int i = 0; i < 3; i++)
		{
			final ITransducer t = transducers.get(i);
			assertEquals(names[i], t.getName());
			final IProbe probe = t.getProbes().get(0);
			assertEquals(probes[i], probe.getName());
			assertEquals(elements[i], probe.getElementCount());
			assertEquals(frequencies[i], probe.getFrequency(), D);
			// Transducer i pairs with salvo i in both directions. assertSame requires the very
			// instance held in getTransducers() to come back from the salvo's Rafale.
			assertEquals(i, acq.getIndiceSalvoFromTransducer(t));
			final ISalvo salvo = acq.getSalvos().get(i);
			assertSame(t, acq.getTransducerFromSalvo(((AcquireSalvo) salvo).getRafale()));
		}
	}

	@Test
	void cylinderShiftsRayPathByExternalRadius() throws Exception
	{
		// The trailing " externalRadius" ties the replacement to the specimen's type attribute,
		// which goes from plane (0) to cylinder (1).
		final AcquireAcquisition cylinder =
		    Sample.open(tmp, "CaptureModel.xml", "type=\"0\" externalRadius", "type=\"1\" externalRadius");
		final IGeometry geometry = cylinder.getSpecimen().getGeometry();
		assertEquals(EGeometryType.CYLINDER, geometry.type());
		assertEquals(50, geometry.asCylinder().getExternalRadius(), D);
		final ISalvo salvo = cylinder.getSalvos().get(0);
		assertEquals(EWaveType.LW, salvo.getSweep().getWaveType());
		final IRaypath cyl = salvo.getSweep().getShots().get(0).getRaypath();
		final IRaypath plane = Sample.open().getSalvos().get(0).getSweep().getShots().get(0).getRaypath();
		assertArrayEquals(new double[] { 0, 10 }, plane.getZ(), D);
		// The plane ray path Z values (0, 10) are shifted by the external radius of 50 in the
		// cylinder, giving (50, 60).
		assertArrayEquals(new double[] { 50, 60 }, cyl.getZ(), D);
	}

	@Test
	void unknownTransducerIsRejected() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		// A second open of the same sample gives transducers with the same names but different
		// objects.
		final AcquireAcquisition other = Sample.open();
		final ITransducer stranger = other.getTransducers().get(0);
		// The stranger shares the name T0 with this acquisition's first transducer yet is
		// rejected, so the match is not by name alone. The reverse lookup from the other
		// acquisition's Rafale is rejected the same way.
		assertThrows(UnsupportedOperationException.class, () -> acq.getIndiceSalvoFromTransducer(stranger));
		assertThrows(UnsupportedOperationException.class,
		    () -> acq.getTransducerFromSalvo(((AcquireSalvo) other.getSalvos().get(0)).getRafale()));
	}
}
