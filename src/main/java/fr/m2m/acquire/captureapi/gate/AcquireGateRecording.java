/*
 * Describes what a gate records. The Porte's save flags tell whether peak data and A-scan signal
 * data exist. The factory methods create data access objects addressed within the shared
 * acquisition by the Rafale index and the Porte index. Only compression factor 0 is advertised.
 */
package fr.m2m.acquire.captureapi.gate;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.dataaccess.PeakDataAccess;
import fr.m2m.acquire.captureapi.dataaccess.SignalDataAccess;
import fr.m2m.capture.review.dataAccess.IStandardPeakDataAccess;
import fr.m2m.capture.review.dataAccess.IStandardSignalDataAccess;
import fr.m2m.capture.review.gate.IGateRecording;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.multi2000.porte.Porte;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public class AcquireGateRecording implements IGateRecording {
	private final AcquireAcquisition acquisition;
	private final Porte model;
	private final Rafale rafale;
	private final AcquireGate acqGate;

	public AcquireGateRecording(AcquireAcquisition acquisition, Rafale rafale,Porte model,AcquireGate acqGate)
	{
		this.model=model;
		this.rafale = rafale;
		this.acqGate=acqGate;
		this.acquisition=acquisition;
	}
	
	public boolean hasPeak() {
		return model.getSaveAD();
	}

	public boolean hasSignal() {
		return model.getSaveAscan();
	}

	public Set<Integer> getCompressionFactors() {
		// a single compression factor: 0
		return new AbstractSet<Integer>() {

			@Override
			public Iterator<Integer> iterator() {
				return new Iterator<Integer>() {
					public int index=0;

					@Override
					public boolean hasNext() {
						// The index starts at 0, and next returns 0 and moves it to 1. hasNext
						// then turns false, so iteration yields exactly one value.
						return index<1;
					}

					@Override
					public Integer next() {
						return index++;
					}
					
				};
			}

			@Override
			public int size() {
				return 1;
			}
			
		};
	}

	public IStandardPeakDataAccess createPeakDataAccess() {
		return new PeakDataAccess(acquisition,rafale.getIndex(), model.getIndex());
	}

	public IStandardSignalDataAccess createSignalDataAccess(int compression) {
		// The compression argument is not passed on; the signal access also receives the owning
		// gate.
		return new SignalDataAccess(acquisition,rafale.getIndex(),model.getIndex(),acqGate);
	}
}
