/*
 * JUnit tests over the three salvos of the Sample acquisition: index 0 is standard, 1 is TFM and 2
 * is ATFM. Variant tests open a temp copy with one attribute changed in M2kConfig.xml or
 * CaptureModel.xml. Recorded data is compared with frame(trigger, rows, columns), whose values are
 * 100 × trigger + 10 × row + column. A wrong trigger, row or column therefore shows up as a wrong
 * digit.
 */
package fr.m2m.acquire.captureapi;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.m2m.acquire.captureapi.salvo.AcquireSalvo;
import fr.m2m.capture.review.gate.EDetectionMode;
import fr.m2m.capture.review.gate.EThresholdType;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.gate.IGateRecording;
import fr.m2m.capture.review.gate.ISoundpathRange;
import fr.m2m.capture.review.gate.IThreshold;
import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.salvo.ESalvoType;
import fr.m2m.capture.review.salvo.ESignalForm;
import fr.m2m.capture.review.salvo.ETfmMode;
import fr.m2m.capture.review.salvo.IAtfmSalvo;
import fr.m2m.capture.review.salvo.IStandardSalvo;
import fr.m2m.capture.review.salvo.ITfmArea;
import fr.m2m.capture.review.salvo.ITfmRecording;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.salvo.ITfmSalvo;
import fr.m2m.capture.review.sweep.ESweepType;
import fr.m2m.capture.review.sweep.IRaypath;
import fr.m2m.capture.review.sweep.IShot;
import fr.m2m.capture.review.sweep.ISweep;
import fr.m2m.capture.review.transducer.EWaveType;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Salvos of the sample acquisition: pulse, digitization, gates, recordings, sweeps, TFM and ATFM. */
class SalvoTest
{
	/**
	 * Tolerance for double comparisons. Float getters such as the gains are compared exactly.
	 */
	private static final double D = 1e-9;

	@TempDir
	Path tmp;

	@Test
	void salvosGiveTypePulseDigitizationGainAndTransducer() throws Exception
	{
		final List<ISalvo> salvos = Sample.open().getSalvos();
		assertEquals(3, salvos.size());
		assertEquals(ESalvoType.STANDARD, salvos.get(0).type());
		assertEquals(ESalvoType.TFM, salvos.get(1).type());
		assertEquals(ESalvoType.ATFM, salvos.get(2).type());
		assertNotNull(salvos.get(0).asStandardSalvo());
		assertNotNull(salvos.get(1).asTfmSalvo());
		assertNotNull(salvos.get(2).asAtfmSalvo());
		// An ATFM salvo is not a TFM salvo, so asTfmSalvo returns null for it.
		assertNull(salvos.get(2).asTfmSalvo());
		final ISalvo s = salvos.get(0);
		assertEquals(100, s.getPulse().getVoltage(), D);
		assertEquals(0.05, s.getPulse().getWidth(), D);
		assertEquals(10, s.getDigitization().getDigitStart(), D);
		assertEquals(60, s.getDigitization().getDigitEnd(), D);
		assertEquals(0.02, s.getDigitization().getDigitStep(), D);
		assertEquals(0.5, s.getDigitization().getTimeOffset(), D);
		assertEquals(30.5f, s.getGain().getAnalogicalGain());
		assertEquals(6f, s.getGain().getDigitalGain());
		assertEquals("P0", s.getEmitter().getName());
		// The transducer is read through AcquireSalvo, so the salvo is cast to it.
		assertEquals("T0", ((AcquireSalvo) s).getTransducer().getName());
		assertEquals("P2", salvos.get(2).getEmitter().getName());
		assertEquals("T2", ((AcquireSalvo) salvos.get(2)).getTransducer().getName());
	}

	@Test
	void signalFormPrefersEnvelopeThenRectifiedElseWave() throws Exception
	{
		final List<ISalvo> salvos = Sample.open().getSalvos();
		assertEquals(ESignalForm.RECTIFIED, salvos.get(0).getDigitization().getSignalForm());
		assertEquals(ESignalForm.ENVELOPE, salvos.get(1).getDigitization().getSignalForm());
		assertEquals(ESignalForm.WAVE, salvos.get(2).getDigitization().getSignalForm());
	}

	@Test
	void gatesGiveModeThresholdTimesSynchroAndTofd() throws Exception
	{
		final IStandardSalvo salvo = Sample.open().getSalvos().get(0).asStandardSalvo();
		final IGate g0 = salvo.getGates().get(0);
		final IGate g1 = salvo.getGates().get(1);
		assertEquals(EDetectionMode.MAX_PEAK, g0.getDetectionMode());
		// Gate 0 has a positive threshold of 45 with 0 as its negative value; gate 1 has an
		// absolute threshold of plus or minus 30.
		threshold(g0.getThreshold(), EThresholdType.POSITIVE, 45, 0);
		range((ISoundpathRange) g0.getRange(), 12, 32);
		assertNull(g0.getSynchronizingGate());
		assertEquals(EDetectionMode.FIRST_PEAK, g1.getDetectionMode());
		threshold(g1.getThreshold(), EThresholdType.ABSOLUTE, 30, -30);
		range((ISoundpathRange) g1.getRange(), 5, 20);
		// Gate 1 is synchronized on gate 0, which is also the salvo's synchro gate. assertSame
		// checks that the same instance is returned, not a copy.
		assertSame(g0, g1.getSynchronizingGate());
		assertSame(g0, salvo.getSynchroGate());
		// The TOFD settings use gate 0 as the lateral wave gate and gate 1 as the backwall gate,
		// with a probe center spacing of 40.
		assertEquals(40, salvo.getTofdSettings().getPcs(), D);
		assertSame(g0, salvo.getTofdSettings().getLateralWaveGate());
		assertSame(g1, salvo.getTofdSettings().getBackwallGate());
	}

	@Test
	void unsupportedGateModeThrows() throws Exception
	{
		// Mode 5 on the Interface gate is not supported: the gate still builds, and only
		// getDetectionMode throws.
		final IGate gate = gate0(Sample.open(tmp, "M2kConfig.xml", "nom=\"Interface\" mode=\"0\"",
		    "nom=\"Interface\" mode=\"5\""));
		assertThrows(RuntimeException.class, gate::getDetectionMode);
	}

	@Test
	void negativeHeightOnPositiveModeGivesNegativeThreshold() throws Exception
	{
		// Changing the height from 4500 to -4500 turns the positive threshold of 45 into a
		// negative threshold of -45, so stored heights are a hundred times the threshold value.
		final IGate gate = gate0(Sample.open(tmp, "M2kConfig.xml", "<hauteurs>4500<", "<hauteurs>-4500<"));
		threshold(gate.getThreshold(), EThresholdType.NEGATIVE, 0, -45);
	}

	@Test
	void gateRecordingReadsPeaksAndSignalsOfItsGate() throws Exception
	{
		final List<IGate> gates = Sample.open().getSalvos().get(0).asStandardSalvo().getGates();
		final IGateRecording r0 = gates.get(0).getRecording();
		final IGateRecording r1 = gates.get(1).getRecording();
		assertTrue(r0.hasPeak());
		assertTrue(r1.hasSignal());
		// Gate 0 peaks at trigger 2 are 3 shots by 2 values, one [amplitude, time] pair per shot.
		// Gate 1 signals are 3 shots by 8 samples.
		assertArrayEquals(frame(2, 3, 2), r0.createPeakDataAccess().getPeaks(2));
		assertArrayEquals(frame(2, 3, 8), r1.createSignalDataAccess(0).getSignals(2));
		// The signal access reports gate 1's own range, 5 to 20.
		range(r1.createSignalDataAccess(0).getRange(), 5, 20);
	}

	@Test
	void gateRecordingFlagsFollowTheGateSaveFlags() throws Exception
	{
		// With saveAD and saveAscan set to false on gate 1, both of its flags are cleared, while
		// gate 0 still has its signal.
		final List<IGate> gates = Sample.open(tmp, "M2kConfig.xml", "synchroStart=\"1\" saveAD=\"true\" saveAscan=\"true\"",
		    "synchroStart=\"1\" saveAD=\"false\" saveAscan=\"false\"").getSalvos().get(0).asStandardSalvo().getGates();
		assertFalse(gates.get(1).getRecording().hasPeak());
		assertFalse(gates.get(1).getRecording().hasSignal());
		assertTrue(gates.get(0).getRecording().hasSignal());
	}

	@Test
	void sweepsGiveWaveTypeSweepTypeAnglesDelaysAndChannels() throws Exception
	{
		final List<ISalvo> salvos = Sample.open().getSalvos();
		final ISweep s0 = salvos.get(0).getSweep();
		assertEquals(EWaveType.LW, s0.getWaveType());
		assertEquals(ESweepType.SECTORIAL, s0.type());
		assertEquals(30, s0.asSectorial().getInitialAngle(), D);
		assertEquals(5, s0.asSectorial().getAngleStep(), D);
		// The sectorial angles start at 30 and go up by 5 per shot: 30, 35 and 40 for three shots.
		angles(s0, 30, 35, 40);
		final ISweep s1 = salvos.get(1).getSweep();
		assertEquals(EWaveType.SW, s1.getWaveType());
		assertEquals(ESweepType.LINEAR, s1.type());
		assertNotNull(s1.asLinear());
		assertNull(s1.asSectorial());
		final ISweep s2 = salvos.get(2).getSweep();
		assertEquals(ESweepType.COMPOUND, s2.type());
		// The compound sweep of salvo 2 reads its angles the same way a sectorial sweep does, here
		// -10 and 0.
		angles(s2, -10, 0);
		final IShot shot = s0.getShots().get(1);
		// Shot 1 uses channels 2 and 3 for both emission and reception, and each channel has its
		// own delay.
		assertEquals(Map.of(2, 0.5, 3, 0.6), shot.getEmmissionDelays());
		assertEquals(Map.of(2, 0.7, 3, 0.8), shot.getReceptionDelays());
		assertEquals(Set.of(2, 3), shot.getAperture().getEmmissionChannels());
		assertEquals(Set.of(2, 3), shot.getAperture().getReceptionChannels());
	}

	@Test
	void raypathSwapsConstantXWithVaryingYAndMirrorsXOnRotation180() throws Exception
	{
		// In shots 0 and 1, x runs from 0 to -4 and from 0 to -3 while y stays at 0. In shot 2, x
		// stays at -1 and y at 2.
		final List<IShot> shots = Sample.open().getSalvos().get(0).getSweep().getShots();
		path(shots.get(0).getRaypath(), new double[] { 0, -4 }, new double[] { 0, 0 });
		path(shots.get(1).getRaypath(), new double[] { 0, -3 }, new double[] { 0, 0 });
		path(shots.get(2).getRaypath(), new double[] { -1, -1 }, new double[] { 2, 2 });
		// The depth z of shot 0 runs from 0 to 10.
		assertArrayEquals(new double[] { 0, 10 }, shots.get(0).getRaypath().getZ(), D);
	}

	@Test
	void unknownWaveTypeThrows() throws Exception
	{
		// With waveType 3 in CaptureModel.xml the sweep still builds, and only getWaveType throws.
		final ISweep sweep = Sample.open(tmp, "CaptureModel.xml", "waveType=\"0\"", "waveType=\"3\"").getSalvos().get(0)
		    .getSweep();
		assertThrows(RuntimeException.class, sweep::getWaveType);
	}

	@Test
	void tfmSalvoGivesModeAreaImageEchoesAndFmc() throws Exception
	{
		final ITfmSalvo salvo = Sample.open().getSalvos().get(1).asTfmSalvo();
		assertEquals(ETfmMode.TT, salvo.getMode());
		// The TFM area spans x from -10 to 10 and z from 5 to 25, with a horizontal step of 5 and
		// a vertical step of 10.
		area(salvo.getArea(), -10, 10, 5, 25, 5, 10);
		final ITfmRecording r = salvo.getRecording();
		assertArrayEquals(frame(3, 3, 5), r.createImageDataAccess().getImage(3));
		// Worked from frame(3, 3, 5): each column's largest value is in its last row, 300 + 20 +
		// c, giving 320 to 324.
		assertArrayEquals(new float[] { 320, 321, 322, 323, 324 }, r.createHorizontalEchoDataAccess().getEcho(3));
		// Each row's largest value is in its last column, 300 + 10 × r + 4, giving 304, 314 and
		// 324.
		assertArrayEquals(new float[] { 304, 314, 324 }, r.createVerticalEchoDataAccess().getEcho(3));
		assertTrue(r.hasFmc());
		// The FMC signals of trigger 3 are 4 by 6, a shape independent of the 3 by 5 image.
		assertArrayEquals(frame(3, 4, 6), r.createFmcChannelDataAccess().getSignals(3));
	}

	@Test
	void atfmSalvoGivesProfileAndSpecimenAreasImageAndNoFmc() throws Exception
	{
		final IAtfmSalvo salvo = Sample.open().getSalvos().get(2).asAtfmSalvo();
		area(salvo.getProfileArea(), -5, 5, 0, 2, 1, 0.5);
		area(salvo.getSpecimenArea(), 0, 30, 0, 10, 10, 10);
		assertArrayEquals(frame(1, 2, 4), salvo.getRecording().createImageDataAccess().getImage(1));
		// Unlike the TFM recording, the ATFM recording has no FMC.
		assertFalse(salvo.getRecording().hasFmc());
	}

	/**
	 * First gate of the standard salvo at index 0 of the given acquisition.
	 */
	private static IGate gate0(final AcquireAcquisition acq)
	{
		return acq.getSalvos().get(0).asStandardSalvo().getGates().get(0);
	}

	/**
	 * Expected frame for one trigger, with value 100 × trigger + 10 × row + column. Example:
	 * frame(2, 3, 2) is {{200, 201}, {210, 211}, {220, 221}}.
	 */
	private static float[][] frame(final int trigger, final int rows, final int columns)
	{
		final float[][] f = new float[rows][columns];
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++)
				f[r][c] = 100 * trigger + 10 * r + c;
		return f;
	}

	/**
	 * Checks the threshold type and both bound values, each within D.
	 */
	private static void threshold(final IThreshold t, final EThresholdType type, final double pos, final double neg)
	{
		assertEquals(type, t.getThresholdType());
		assertEquals(pos, t.getPositiveValue(), D);
		assertEquals(neg, t.getNegativeValue(), D);
	}

	private static void range(final ISoundpathRange r, final double start, final double end)
	{
		assertEquals(start, r.getStartTime(), D);
		assertEquals(end, r.getEndTime(), D);
	}

	private static void angles(final ISweep sweep, final double... expected)
	{
		assertArrayEquals(expected, sweep.getShots().stream().mapToDouble(IShot::getAngle).toArray(), D);
	}

	private static void path(final IRaypath p, final double[] x, final double[] y)
	{
		assertArrayEquals(x, p.getX(), D);
		assertArrayEquals(y, p.getY(), D);
	}

	/**
	 * Checks the four corners against the x and vertical bounds, the width and height as their
	 * differences, and both steps. The vertical bounds are compared with the corners' z, because
	 * point() takes z. Example: -10 to 10 gives a width of 20.
	 */
	private static void area(final ITfmArea a, final double minX, final double maxX, final double minY,
	    final double maxY, final double hStep, final double vStep)
	{
		point(a.getTopLeftPoint(), minX, minY);
		point(a.getTopRightPoint(), maxX, minY);
		point(a.getBottomLeftPoint(), minX, maxY);
		point(a.getBottomRightPoint(), maxX, maxY);
		assertEquals(maxX - minX, a.getWidth(), D);
		assertEquals(maxY - minY, a.getHeight(), D);
		assertEquals(hStep, a.getHorizontalStep(), D);
		assertEquals(vStep, a.getVerticalStep(), D);
	}

	/**
	 * Corner points of a TFM area lie in the x-z plane, so y must be 0.
	 */
	private static void point(final ILocalPoint p, final double x, final double z)
	{
		assertEquals(x, p.getX(), D);
		assertEquals(0, p.getY(), D);
		assertEquals(z, p.getZ(), D);
	}
}
