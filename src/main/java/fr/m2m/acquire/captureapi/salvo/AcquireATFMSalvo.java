/*
 * Specializes the salvo for ATFM. setModels first stores the shared models through the parent,
 * then builds the recording and the profile and specimen areas from them. These fields therefore
 * stay null until setModels runs. All color maps are null, while asAtfmSalvo and type identify the
 * salvo as ATFM.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.capturemodel.SalvoSweep;
import fr.m2m.capture.review.colorMap.IColorMap;
import fr.m2m.capture.review.salvo.ESalvoType;
import fr.m2m.capture.review.salvo.IAtfmRecording;
import fr.m2m.capture.review.salvo.IAtfmSalvo;
import fr.m2m.capture.review.salvo.ITfmArea;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;

public class AcquireATFMSalvo extends AcquireSalvo implements
		IAtfmSalvo 
{

	public AcquireATfmRecording acquireATfmRecording;
	public AcquireAtfmProfileArea tfmProfileArea;
	public AcquireTfmArea tfmSpecimenArea;
	
	public void setModels(AcquireAcquisition root, M2kData rootAcquire,
			Rafale rafSource, SalvoSweep modelSweep, ITransducer transducer) 
	{
		super.setModels(root, rootAcquire, rafSource, modelSweep, transducer);
		// Must follow super.setModels, because init reads root and rafSource, which are set there.
		init();
	}
	
	private void init()
	{
		// The recording is addressed by this Rafale's index, with the trailing argument fixed at
		// 0.
		this.acquireATfmRecording = new AcquireATfmRecording(root,rafSource.getIndex(),0);
		
		tfmProfileArea=new AcquireAtfmProfileArea(rafSource,root.getCaptureModel());
		// Both areas are built from the same Rafale and capture model; they differ only in their
		// class.
		tfmSpecimenArea=new AcquireTfmArea(rafSource,root.getCaptureModel());
		
	}

	public ITfmArea getProfileArea() 
	{
		return this.tfmProfileArea;
	}

	public ITfmArea getSpecimenArea() 
	{
		return this.tfmSpecimenArea;
	}

	public IColorMap getProfileValueColorMap() 
	{
		return null;
	}

	public IColorMap getProfileDepthColorMap() 
	{
		return null;
	}

	public IColorMap getSpecimenValueColorMap() 
	{
		return null;
	}

	public IColorMap getSpecimenDepthColorMap() 
	{
		return null;
	}

	public IAtfmRecording getRecording() 
	{
		return acquireATfmRecording;
	}

	public IAtfmSalvo asAtfmSalvo()
	{
		return this;
	}

	public ESalvoType type() {
		return ESalvoType.ATFM;
	}

}
