/*
 * Opens an acquisition directory holding CaptureModel.xml, M2kConfig.xml and an acq_files folder,
 * and exposes it through the IAcquisition review interface. The constructor reads the capture
 * model and checks the stored version first. It then reads M2kConfig and opens the binary data.
 * setAcquireModel builds the frame accessor, hardware and salvos from those. Specimen,
 * transducers, scan, scanner and the trigger set are built on first request and cached in fields.
 * Construction failures are not thrown: they leave fileOk false, which callers read through
 * isFileOpenSuccessfull.
 */
package fr.m2m.acquire.captureapi;

import fr.deli.xml.dtd2java.XmlClassLoader;
import fr.deli.xml.dtd2java.XmlReader;
import fr.m2m.acquire.captureapi.platform.AcquireHardware;
import fr.m2m.acquire.captureapi.salvo.AcquireATFMSalvo;
import fr.m2m.acquire.captureapi.salvo.AcquireSalvo;
import fr.m2m.acquire.captureapi.salvo.AcquireStandardSalvo;
import fr.m2m.acquire.captureapi.salvo.AcquireTFMSalvo;
import fr.m2m.acquire.captureapi.scan.AcquireEncodedScan;
import fr.m2m.acquire.captureapi.scan.AcquireTimeScan;
import fr.m2m.acquire.captureapi.scanner.AcquireBasicScanner;
import fr.m2m.acquire.captureapi.specimen.AcquireSpecimen;
import fr.m2m.acquire.captureapi.transducer.AcquireTransducer;
import fr.m2m.acquire.capturemodel.CaptureModel;
import fr.m2m.acquire.capturemodel.Transducer;
import fr.m2m.capture.modelacqui.IAcquiInfo;
import fr.m2m.capture.modelacqui.impl.AcquireAcquiInfo;
import fr.m2m.capture.review.EAcquisitionStatus;
import fr.m2m.capture.review.IAcquisition;
import fr.m2m.capture.review.ICaptureReport;
import fr.m2m.capture.review.exception.CaptureAcqCorruptedException;
import fr.m2m.capture.review.platform.IHardware;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.scan.IScan;
import fr.m2m.capture.review.scanner.IScanner;
import fr.m2m.capture.review.specimen.ISpecimen;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.hal.access.AcquireFileDataAccess;
import fr.m2m.hal.access.AcquireFrameAccess;
import fr.m2m.hal.access.IFrameAccess;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;
import fr.m2m.multi2000.m2kdataextend.M2kDataEx;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implementation of <code>fr.m2m.capture.review.IAcquisition</code> Contains a list of salvos.
 */

public class AcquireAcquisition implements IAcquisition
{
	private CaptureModel captureModel;
	private M2kData acquireModel;
	private String acquiName;

	/**
	 * Set by setAcquireModel. getSize and the trigger set read from it.
	 */
	public AcquireFileDataAccess fileDataAccess;
	public AcquireSpecimen specimen = null;
	/**
	 * Filled lazily by getTransducers and reset to null by setCaptureModel. Position i pairs with
	 * rafale i in createSalvos.
	 */
	public ArrayList<ITransducer> listTransducer;
	public ArrayList<ISalvo> listSalvo;
	/**
	 * Cached on first getTriggerIds call. It is a live view, so its contents follow fileDataAccess
	 * rather than being copied.
	 */
	public Set<Integer> triggers;
	public IScanner scanner;
	public IScan scan;
	public AcquireHardware hardware;
	public AcquireFrameAccess frameAccessor;

	/**
	 * Stays false when the version check aborts the constructor or any exception is caught there.
	 */
	private boolean fileOk;

	@SuppressWarnings("deprecation")
	public AcquireAcquisition(final File acquireDir) throws CaptureAcqCorruptedException

	{
		final XmlClassLoader loader = new XmlClassLoader();
		final XmlReader reader = new XmlReader(loader);
		try
		{
			// Reading the capture model first lets setCaptureModel clear the cached specimen and
			// transducers before anything depends on them.
			setCaptureModel((CaptureModel) reader.read(acquireDir + "\\CaptureModel.xml"));
			final String path = acquireDir.getPath();

			// prevent from opening the acquisition in case of version incompatibility
			if (isIncompatibleVersion(acquireDir))
			{
				// Returning here leaves acquireModel, fileDataAccess and listSalvo unset, so
				// getters that use them must not be relied on when fileOk is false.
				fileOk = false;
				return;
			}
			M2kData data = (M2kData) reader.read(path + "\\M2kConfig.xml");

			final AcquireFileDataAccess access = new AcquireFileDataAccess();
			// The data access must be open on the acq_files folder before setAcquireModel, which
			// initialises its ultrasound data from the rafales.
			access.open(path + "\\acq_files\\");
			setAcquireModel(data, access, acquireDir.getName());
			fileOk = true;
		}
		catch (final Exception e)
		{
			// Every exception ends here, including the UncheckedIOException from setAcquireModel,
			// so the caller sees only the fileOk flag.
			e.printStackTrace();
			fileOk = false;
		}

	}

	/**
	 * Check if the mde acquisition was created by a newer version than the current lib version
	 * 
	 * @param acquireDir
	 *            folder of acquisition mde
	 * @return true if the acquisition version is above the current lib version
	 */
	public boolean isIncompatibleVersion(final File acquireDir)
	{
		boolean ret = true;

		final String mdeVersion = AcquireAcquisition.readAcquireSoftwareVersion(acquireDir);
		if (mdeVersion == null)
		{
			ret = false;
			return ret;
		}
		// A positive difference means the directory was written by a later version than the
		// library's, so ret stays true and opening is blocked. Zero or negative clears it.
		final int versionDiff = M2kDataEx.compareVersions(mdeVersion, getCurrentLibVersion());

		if (versionDiff <= 0)
		{
			// if version of mde is equal or under current version
			ret = false;
		}
		return ret;
	}

	/**
	 * Check if the last mde file has been open successfully
	 * 
	 * @return true if the last mde has been opened successfully
	 */
	public boolean isFileOpenSuccessfull()
	{
		return fileOk;
	}

	/**
	 * Checks only the file system, without parsing: a non-directory or wrong extension gives
	 * UNKNOWN_FILE, any missing piece gives CORRUPTED, and otherwise VALID.
	 */
	public static EAcquisitionStatus check(final File fAcquiDir)
	{
		// Check that file is a directory with .acquire_data as extension
		if (!fAcquiDir.isDirectory() || !fAcquiDir.getName().endsWith(".acquire_data"))
			{ return EAcquisitionStatus.UNKNOWN_FILE; }

		// Check that there are CaptureModel and M2kConfig files. Looking for file
		final File fCaptureModel = new File(fAcquiDir, "CaptureModel.xml");
		if (!(fCaptureModel.exists() && fCaptureModel.isFile())) { return EAcquisitionStatus.CORRUPTED; }

		final File fM2kConfig = new File(fAcquiDir, "M2kConfig.xml");
		if (!(fM2kConfig.exists() && fM2kConfig.isFile())) { return EAcquisitionStatus.CORRUPTED; }

		// Check that directory "acq_files" exists
		final File fAcqFiles = new File(fAcquiDir, "acq_files");
		if (!fAcqFiles.exists() || !fAcqFiles.isDirectory()) { return EAcquisitionStatus.CORRUPTED; }

		return EAcquisitionStatus.VALID;
	}

	public static boolean repair(final File fAcquiDir)
	{
		// Always reports failure without touching the directory.
		return false;
	}

	/**
	 * Gives the current version of the acquire lib.
	 * 
	 * @return the current lib version
	 */
	public static String getCurrentLibVersion()
	{
		final String resource = "fr/m2m/acquire/version/versionAcquire.txt";
		try
		{
			// getResourceAsStream returns null when the resource is absent. The reader constructor
			// then throws NullPointerException, which the generic catch turns into a null result.
			final InputStream input = AcquireAcquisition.class.getClassLoader().getResourceAsStream(resource);
			final BufferedReader buf = new BufferedReader(new InputStreamReader(input));
			final String version = buf.readLine();
			input.close();
			buf.close();
			return version;
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Realise un read du fichier M2kConfig.xml de maniere non synchronise pour recuperer la version
	 * d'acquisition sous la forme "X.Y"
	 * 
	 * @param acquireDir
	 *            dossier de l'acquisition
	 * @return la version, ou "Unknown" si elle n'est pas trouvee
	 */
	public static String readSoftwareVersion(final File acquireDir)
	{
		// Scans the raw text line by line for the attribute instead of parsing the XML, so the
		// file is read independently of any XmlReader.
		final File fM2kConfig = new File(acquireDir, "M2kConfig.xml");

		// Test pour version d'acquisition
		try (BufferedReader buf = new BufferedReader(new FileReader(fM2kConfig));)
		{

			String str = buf.readLine();
			while (str != null)
			{
				final String recherche = "versionAcquire=";
				int indexValue = str.indexOf(recherche);
				// The match must start after column 0, as it does inside an XML tag. The first
				// matching line with a closing quote wins.
				if (indexValue > 0)
				{
					// saute l'attribut et le guillemet ouvrant
					indexValue += recherche.length() + 1;
					// The search for the closing quote starts just after the opening quote skipped
					// above.
					final int indexCloseQuote = str.indexOf("\"", indexValue);
					if (indexCloseQuote > 0)
					{
						final String version = str.substring(indexValue, indexCloseQuote);
						// Keeps characters 0 and 2 only, so a value "4.2.1" gives "4.2". A value
						// shorter than three characters throws StringIndexOutOfBoundsException,
						// which the IOException catch does not handle.
						return version.substring(0, 1) + "." + version.substring(2, 3);
					}
				}

				str = buf.readLine();
			} // Fin du while
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}

		// Returned when the file cannot be read or no line holds the attribute.
		return "Unknown";

	}

	/**
	 * Réalise une read du fichier M2kConfig.xml de maniere non synchronise pour recuperer la version
	 * d'acquisition complete
	 * 
	 * @param acquireDir
	 *            dossier de l'acquisition
	 * @return la version, ou "Unknown" si elle n'est pas trouvee
	 */
	public static String readAcquireSoftwareVersion(final File acquireDir)
	{
		final File fM2kConfig = new File(acquireDir, "M2kConfig.xml");

		// Test pour version d'acquisition
		try (BufferedReader buf = new BufferedReader(new FileReader(fM2kConfig));)
		{
			String str = buf.readLine();
			while (str != null)
			{
				final String recherche = "versionAcquire=";
				int indexValue = str.indexOf(recherche);
				if (indexValue > 0)
				{
					// saute l'attribut et le guillemet ouvrant
					indexValue += recherche.length() + 1;
					final int indexCloseQuote = str.indexOf("\"", indexValue);
					if (indexCloseQuote > 0)
					{
						// Returns the full quoted value, so "4.2.1" stays "4.2.1".
						return str.substring(indexValue, indexCloseQuote);
					}
				}

				str = buf.readLine();
			} // Fin du while
		}
		catch (final IOException e)
		{
			e.printStackTrace();
		}

		return "Unknown";
	}

	/**
	 * @return Returns the captureModel.
	 */
	public CaptureModel getCaptureModel()
	{
		return captureModel;
	}

	/**
	 * Clears the cached specimen and transducer list so the next getters rebuild them from the new
	 * model. Salvos already built are not reset.
	 */
	public void setCaptureModel(final CaptureModel captureModel)
	{
		this.captureModel = captureModel;
		specimen = null;
		listTransducer = null;
	}

	/**
	 * Order matters: the model and access are stored first, the binary data is initialised from
	 * the rafales, and only then are the frame accessor, hardware and salvos built.
	 */
	public void setAcquireModel(final M2kData acquireModel,
	    final AcquireFileDataAccess fileDataAccess, final String acquiName)
	{
		this.acquireModel = acquireModel;
		this.fileDataAccess = fileDataAccess;

		this.acquiName = acquiName;
		try
		{
			final IAcquiInfo acqInfo = new AcquireAcquiInfo(acquireModel);
			// If this throws, the failure reaches the caller: the constructor then reports the
			// acquisition as not opened.
			fileDataAccess.initUsData(acqInfo.getRafales());
			frameAccessor = new AcquireFrameAccess(fileDataAccess, acqInfo);
		}
		catch (final IOException e)
		{
			throw new UncheckedIOException(e);
		}

		hardware = new AcquireHardware(acquireModel);

		createSalvos();

	}

	private void createSalvos()
	{
		// Only the first ultrasound setting and its first control zone are used as the rafale
		// source.
		final Rafale[] rafales =
		    acquireModel.getConfigurationDeControle().getReglagesUs(0).getControle().getControleZones(0).getRafales();
		listSalvo = new ArrayList<ISalvo>();
		// Ensures listTransducer is filled before it is indexed below.
		getTransducers();
		for (int i = 0; i < rafales.length; i++)
		{

			// Rafale i is paired with sweep set i and transducer i. Type 0 builds a standard
			// salvo, 6 a TFM salvo and 7 an ATFM salvo. Any other type adds nothing, so listSalvo
			// can then be shorter than rafales.
			if (rafales[i].getParametresGeneraux().getTypeReglage() == 0)
			{
				final AcquireStandardSalvo salvo = new AcquireStandardSalvo();
				salvo.setModels(this, acquireModel, rafales[i],
				    captureModel.getSalvoSweeps(i), listTransducer.get(i));
				listSalvo.add(salvo);
			}
			if (rafales[i].getParametresGeneraux().getTypeReglage() == 6)
			{
				final AcquireTFMSalvo salvo = new AcquireTFMSalvo();
				salvo.setModels(this, acquireModel, rafales[i],
				    captureModel.getSalvoSweeps(i), listTransducer.get(i));
				listSalvo.add(salvo);
			}
			if (rafales[i].getParametresGeneraux().getTypeReglage() == 7)
			{
				final AcquireATFMSalvo salvo = new AcquireATFMSalvo();
				salvo.setModels(this, acquireModel, rafales[i],
				    captureModel.getSalvoSweeps(i), listTransducer.get(i));
				listSalvo.add(salvo);
			}
		}
	}

	public String getName()
	{
		return acquiName;
	}

	public String getCreationSoftwareVersion()
	{
		final String versionM2k2000 = acquireModel.getVersionAcquire();
		// Same character 0 and 2 reduction as readSoftwareVersion.
		final String versionMCM = versionM2k2000.substring(0, 1) + "." + versionM2k2000.substring(2, 3);
		return versionMCM;
	}

	public Date getCreationDate()
	{
		try
		{
			final SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			// Lenient parsing makes out-of-range fields, such as a day of 32, roll over into the
			// next month instead of failing.
			sdf.setLenient(true);

			return sdf.parse(acquireModel.getDateAcquis());
		}
		catch (final ParseException e)
		{
			e.printStackTrace();
			// A value that does not match the pattern yields null instead of an exception.
			return null;
		}

	}

	public String getLastModificationSoftwareVersion()
	{
		return acquireModel.getVersionAcquire();
	}

	public Date getLastModificationDate()
	{
		// No separate modification stamp is read, so this equals the creation date.
		return getCreationDate();
	}

	public long getSize()
	{
		return fileDataAccess.getBinDataSize();
	}

	public int getCompressionFactor()
	{
	    return 1;
	}

	public Set<Integer> getTriggerIds()
	{
		if (triggers == null)
		{
			// Ids are 0 to n-1, where n is fileDataAccess.getNbTriggers() at the time of each
			// call. For example, 3 triggers give {0, 1, 2}.
			triggers = new AbstractSet<Integer>()
			{

				@Override
				public Iterator<Integer> iterator()
				{
					return new Iterator<Integer>()
					{

						private int frameIndex = 0;

						public boolean hasNext()
						{
							return frameIndex < fileDataAccess.getNbTriggers();
						}

						public Integer next()
						{
							// No bound check is made here, so callers must consult hasNext.
							return frameIndex++;
						}
					};
				}

				@Override
				public int size()
				{
					return fileDataAccess.getNbTriggers();
				}

				@Override
				public boolean contains(final Object o)
				{
					// A non-Integer argument throws ClassCastException, and null throws
					// NullPointerException when unboxed.
					final int i = (Integer) o;
					return i >= 0 &&
					    i < fileDataAccess.getNbTriggers();
				}
			};
		}
		return triggers;
	}

	public IHardware getHardware()
	{
		return hardware;
	}

	public List<ISalvo> getSalvos()
	{
		return listSalvo;
	}

	/**
	 * @see fr.m2m.capture.review.IAcquisition#getSpecimen()
	 */
	public ISpecimen getSpecimen()
	{
		// Built once from the capture model. close and setCaptureModel reset it so it is rebuilt
		// on the next call.
		if (specimen == null)
		{
			specimen = new AcquireSpecimen();
			specimen.setModel(captureModel.getSpecimen());
		}
		return specimen;
	}

	/**
	 * @see fr.m2m.capture.review.IAcquisition#getTransducers()
	 */
	public List<ITransducer> getTransducers()
	{
		if (listTransducer == null)
		{
			// Transducers are numbered from 0 in the model's order. Callers get an unmodifiable
			// view, but the public field itself stays mutable.
			listTransducer = new ArrayList<ITransducer>();
			final Transducer[] models = captureModel.getTransducers();
			int i = 0;
			for (final Transducer model : models)
			{
				final AcquireTransducer transducer = new AcquireTransducer(i++);
				transducer.setModel(model);
				listTransducer.add(transducer);
			}
		}
		return Collections.unmodifiableList(listTransducer);
	}

	public IScan getScan()
	{
		if (scan == null)
		{
			// A primary trajectory of 0 selects a time-based scan, and any other value an
			// encoder-based one. The choice is cached.
			if (acquireModel.getAcquisition().getScenario().getTrajPrimaire() == 0)
			{
				scan = new AcquireTimeScan(acquireModel, this);
			}
			else
			{
				scan = new AcquireEncodedScan(acquireModel, this);
			}
		}
		return scan;
	}

	/**
	 * @see fr.m2m.capture.review.IAcquisition#getScanner()
	 */
	public IScanner getScanner()
	{
		if (scanner == null)
		{
			// A null result is not cached, so these conditions are checked again on every call. A
			// scanner exists only for a non-zero trajectory with more than one coder.
			if (acquireModel.getAcquisition().getScenario().getTrajPrimaire() == 0)
			{
				scanner = null;
			}
			else if (acquireModel.getConfigurationDeControle().getParametresMecanique()
			    .getCodersLength() > 1)
			{
				scanner = new AcquireBasicScanner(acquireModel);
			}
		}
		return scanner;
	}

	public ICaptureReport getReport()
	{
		// No report is provided.
		return null;
	}

	/**
	 * @see fr.m2m.capture.review.IAcquisition#close()
	 */
	public void close() throws IOException
	{
		// Only the cached specimen is dropped. The data access and other fields are kept.
		specimen = null;

	}

	public AcquireFileDataAccess getAcquireFileDataAccess()
	{
		return fileDataAccess;
	}

	public M2kData getAcquireModel()
	{
		return acquireModel;
	}

	public boolean isSnapshot()
	{
		return false;
	}

	public IFrameAccess getFrameAccess()
	{
		return frameAccessor;
	}

	/* (non-Javadoc)
	 * @see fr.m2m.capture.review.IAcquisition#getIndiceSalvoFromTransducer(fr.m2m.capture.review.transducer.ITransducer)
	 */
	public int getIndiceSalvoFromTransducer(final ITransducer theTrans)
	{
		// Calling getTransducers ensures listTransducer is built before it is indexed.
		final int nbTrans = getTransducers().size();
		for (int i = 0; i < nbTrans; i++)
		{
			// Compares by reference, so an equal but distinct transducer object is not found and
			// the method throws.
			if (listTransducer.get(i) == (theTrans)) { return i; }
		}
		throw new UnsupportedOperationException();
	}

	/* (non-Javadoc)
	 * @see fr.m2m.capture.review.IAcquisition#getTransducerFromSalvo(fr.m2m.multi2000.configurationdecontrole.Rafale)
	 */
	public ITransducer getTransducerFromSalvo(final Rafale r)
	{
		// Matches the rafale by reference and casts each salvo to AcquireSalvo. It throws when no
		// salvo holds that rafale.
		final int nbTrans = getSalvos().size();
		for (int i = 0; i < nbTrans; i++)
			if (((AcquireSalvo) listSalvo.get(i)).getRafale() == r) { return ((AcquireSalvo) listSalvo.get(i)).getTransducer(); }
		throw new UnsupportedOperationException();
	}

}
