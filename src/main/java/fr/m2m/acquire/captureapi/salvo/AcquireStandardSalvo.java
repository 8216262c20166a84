/*
 * Specializes the salvo for standard acquisition. After the parent stores the models, one
 * AcquireGate is built per Porte of the Rafale, in order. Gate synchronization is then wired from
 * each Porte's synchro start. TOFD settings are built lazily from the first two gates, and
 * getGates returns the live list.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.gate.AcquireGate;
import fr.m2m.acquire.capturemodel.SalvoSweep;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.salvo.ESalvoType;
import fr.m2m.capture.review.salvo.IStandardSalvo;
import fr.m2m.capture.review.salvo.ITofdSettings;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;
import fr.multi2000.porte.Porte;

import java.util.ArrayList;
import java.util.List;

public class AcquireStandardSalvo extends AcquireSalvo implements IStandardSalvo {

	public ArrayList<IGate> listGates;
	public AcquireTofdSettings tofd;
	public IGate synchronizingGate=null;

	public void setModels(AcquireAcquisition root, M2kData rootAcquire,
			Rafale rafSource, SalvoSweep modelSweep, ITransducer transducer) {
		super.setModels(root, rootAcquire, rafSource, modelSweep, transducer);
		initStandard();
	}

	private void initStandard() {
		listGates=new ArrayList<IGate>();
		// Gates keep the Porte order, so a Porte's synchro value can index listGates directly.
		Porte[] portes=rafSource.getParametresGeneraux().getDefPortes().getPortes();
		for(int iG=0;iG<portes.length;iG++)
		{
			AcquireGate gate=new AcquireGate(this.root, portes[iG],rafSource);
			listGates.add(gate);
		}
		// synchronizing gates: the lowest-index one becomes the salvo's synchro gate
		int lastIndex=Integer.MAX_VALUE;
		for(int iG=0;iG<portes.length;iG++)
		{
			if(portes[iG].getSynchroStart()>0)
			{
				// The synchro start is one-based, and 0 means unsynchronized: a value of 2 points
				// to listGates index 1. A value above the gate count makes get throw.
				int currIndex=portes[iG].getSynchroStart()-1;
				if(currIndex<lastIndex)
				{
					// For example, synchro values 3 then 2 leave the gate at index 1 as the
					// salvo's synchro gate.
					synchronizingGate=listGates.get(currIndex);
					lastIndex=currIndex;
				}
				((AcquireGate)listGates.get(iG)).setSynchronizingGate(listGates.get(currIndex));
			}
			
		}
		
	
	}

	public List<IGate> getGates() {
		return this.listGates;
	}

	public IGate getSynchroGate() {
		return this.synchronizingGate;
	}

	public ITofdSettings getTofdSettings() {
		// Built once, and only when the sweep has a TOFD setting; otherwise null is returned. With
		// a single gate, g2 stays null, and an empty gate list makes get(0) throw.
		if(tofd==null&&modelSweep.getTofdSetting()!=null)
		{
			IGate g1=listGates.get(0);
			IGate g2=null;
			if(listGates.size()>1)
				g2=listGates.get(1);
			tofd=new AcquireTofdSettings( modelSweep.getTofdSetting(), g1, g2);
		}
		return tofd;
	}

	public IStandardSalvo asStandardSalvo() {
		return this;
	}

	public ESalvoType type() {
		return ESalvoType.STANDARD;
	}

}
