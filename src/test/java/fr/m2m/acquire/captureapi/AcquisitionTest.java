/*
 * JUnit tests that check and open the Sample acquisition and variants of it built in the JUnit
 * temp folder, each variant differing in M2kConfig.xml or in its folder layout. They cover the
 * status returned by check, refusal of newer versions, facts read from the config and the recorded
 * files, and the hardware fallback. Each variant goes in its own subfolder, so one test can hold
 * several at once.
 */
package fr.m2m.acquire.captureapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.m2m.capture.review.EAcquisitionStatus;
import fr.m2m.capture.review.IAcquisition;
import fr.m2m.capture.review.platform.EProductType;
import fr.m2m.capture.review.platform.IHardware;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checking and opening an acquisition folder, its facts and its hardware.
 */
class AcquisitionTest
{
	/**
	 * JUnit gives each test a fresh temporary directory. The subfolders a, b and c keep that
	 * test's copies apart.
	 */
	@TempDir
	Path tmp;

	@Test
	void checkTellsValidCorruptedAndUnknownFolders() throws Exception
	{
		assertEquals(EAcquisitionStatus.VALID, AcquireAcquisition.check(Sample.DIR));

		// The copy exists only so M2kConfig.xml can be deleted from it; a folder missing that file
		// checks as CORRUPTED.
		final File noConfig = Sample.copy(tmp.resolve("a"), "M2kConfig.xml", "5.2.1", "5.2.1");
		Files.delete(noConfig.toPath().resolve("M2kConfig.xml"));
		assertEquals(EAcquisitionStatus.CORRUPTED, AcquireAcquisition.check(noConfig));

		// The contents stay intact and only the folder name changes, from sample.acquire_data to
		// sample.data, yet check reports UNKNOWN_FILE.
		final File other = tmp.resolve("sample.data").toFile();
		assertTrue(Sample.copy(tmp.resolve("b"), "M2kConfig.xml", "5.2.1", "5.2.1").renameTo(other));
		assertEquals(EAcquisitionStatus.UNKNOWN_FILE, AcquireAcquisition.check(other));
	}

	@Test
	void openRefusesAnAcquisitionOfANewerVersion() throws Exception
	{
		final AcquireAcquisition acq = Sample.open();
		assertTrue(acq.isFileOpenSuccessfull());
		// The sample's own version is compatible with the running library.
		assertFalse(acq.isIncompatibleVersion(Sample.DIR));
		// The creation version reads as 5.2 and the acquire version as 5.2.1, the same values the
		// facts test gets as creation and last-modification versions.
		assertEquals("5.2", AcquireAcquisition.readSoftwareVersion(Sample.DIR));
		assertEquals("5.2.1", AcquireAcquisition.readAcquireSoftwareVersion(Sample.DIR));

		final File older = Sample.copy(tmp.resolve("a"), "M2kConfig.xml", "versionAcquire=\"5.2.1\"",
		    "versionAcquire=\"5.1.9\"");
		// An older versionAcquire, 5.1.9, stays compatible.
		assertFalse(acq.isIncompatibleVersion(older));

		final AcquireAcquisition newer = Sample.open(tmp.resolve("b"), "M2kConfig.xml", "versionAcquire=\"5.2.1\"",
		    "versionAcquire=\"9.0.0\"");
		// With versionAcquire 9.0.0 the open fails. The capture model is still loaded, but the
		// acquire model stays null.
		assertFalse(newer.isFileOpenSuccessfull());
		assertNotNull(newer.getCaptureModel());
		assertNull(newer.getAcquireModel());

		// The recorded files cannot be listed: the acquisition is not opened.
		final File noFiles = Sample.copy(tmp.resolve("c"), "M2kConfig.xml", "5.2.1", "5.2.1");
		Files.move(noFiles.toPath().resolve("acq_files"), noFiles.toPath().resolve("moved"));
		assertFalse(new AcquireAcquisition(noFiles).isFileOpenSuccessfull());
	}

	@Test
	void acquisitionFactsComeFromTheConfigAndTheRecordedFiles() throws Exception
	{
		final IAcquisition acq = Sample.open();
		assertEquals("sample.acquire_data", acq.getName());
		assertEquals("5.2", acq.getCreationSoftwareVersion());
		assertEquals("5.2.1", acq.getLastModificationSoftwareVersion());
		assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 16, 10, 30, 0).getTime(), acq.getCreationDate());
		// The sample's size in bytes is 1768.
		assertEquals(1768, acq.getSize());

		final Set<Integer> triggers = acq.getTriggerIds();
		assertEquals(4, triggers.size());
		// Trigger ids come back in ascending order, 0 to 3. The contains checks cover both ends
		// and the values just outside them.
		assertEquals(List.of(0, 1, 2, 3), new ArrayList<>(triggers));
		assertTrue(triggers.contains(3));
		assertFalse(triggers.contains(4));
		assertFalse(triggers.contains(-1));
	}

	@Test
	void hardwareFallsBackOnTheConfigFieldsWhenTheDeviceFieldsAreNegative() throws Exception
	{
		final IHardware hardware = Sample.open().getHardware();
		assertEquals("PANTHER-1234", hardware.getSerialNumber());
		assertEquals(EProductType.PANTHER_64x256, hardware.getProductType());

		// With deviceSerial and deviceType set to -1, both fields fall back to other config
		// values: the serial becomes Pocket-42 and the product type differs from the
		// PANTHER_64x256 that this sample gets from its device fields.
		final IHardware fallback = Sample.open(tmp, "M2kConfig.xml", "deviceSerial=\"1234\" deviceType=\"20\"",
		    "deviceSerial=\"-1\" deviceType=\"-1\"").getHardware();
		assertEquals("Pocket-42", fallback.getSerialNumber());
		assertEquals(EProductType.PANTHER_128x128, fallback.getProductType());
	}
}
