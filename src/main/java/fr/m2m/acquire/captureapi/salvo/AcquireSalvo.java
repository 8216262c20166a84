/*
 * Base for salvo adapters: one object answers as salvo, pulse and digitization, with values read
 * from the Rafale's general parameters. setModels must run before any getter, since each getter
 * reads fields it stores; subclasses extend it to build their own parts. Gain and sweep wrappers
 * are created on first request and reused afterwards. The as*Salvo views return null here, and
 * subclasses override the one matching their type.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.gain.AcquireGain;
import fr.m2m.acquire.captureapi.sweep.AcquireSweep;
import fr.m2m.acquire.capturemodel.SalvoSweep;
import fr.m2m.capture.review.ELang;
import fr.m2m.capture.review.gain.IGain;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.salvo.ESignalForm;
import fr.m2m.capture.review.salvo.IAtfmSalvo;
import fr.m2m.capture.review.salvo.IDigitization;
import fr.m2m.capture.review.salvo.IPulse;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.salvo.IStandardSalvo;
import fr.m2m.capture.review.salvo.ITfmSalvo;
import fr.m2m.capture.review.sweep.ISweep;
import fr.m2m.capture.review.transducer.IProbe;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;

public abstract class AcquireSalvo implements ISalvo, IPulse, IDigitization{
	

	public AcquireAcquisition root;
	public Rafale rafSource;
	public M2kData rootAcquire;
	public SalvoSweep modelSweep;
	public ITransducer transducer;
	public AcquireGain gain;
	public AcquireSweep sweep;

	/**
	 * Only stores references and does not reset gain or sweep, so calling it again keeps wrappers
	 * built from the earlier Rafale.
	 */
	public void setModels(AcquireAcquisition root,M2kData rootAcquire, Rafale rafSource , SalvoSweep modelSweep,ITransducer transducer) {
		this.root=root;
		this.rafSource=rafSource;
		this.rootAcquire=rootAcquire;
		this.transducer=transducer;
		this.modelSweep=modelSweep;
	}
	
	public String getName() {
		return "Salvo : "+rafSource.getIndex();
	}

	public String getName(ELang lang) {
		return this.getName() ;
	}

	public IProbe getEmitter() {
		// The emitter and receiver are both the transducer's first probe; an empty probe list
		// makes get(0) throw.
		return transducer.getProbes().get(0);
	}

	public IPulse getPulse() {
		return this;
	}

	public IProbe getReceiver() {
		return transducer.getProbes().get(0);
	}

	public IDigitization getDigitization() {
		return this;
	}

	public IGain getGain() {
		if(gain==null)
			gain=new AcquireGain(rafSource);
		return gain;
	}

	public ISweep getSweep() {
		if(sweep==null)
			sweep=new AcquireSweep(root, modelSweep,rafSource);
		return sweep;
	}

	public IStandardSalvo asStandardSalvo() {
		return null;
	}

	public ITfmSalvo asTfmSalvo() {
		return null;
	}

	public IAtfmSalvo asAtfmSalvo() {
		return null;
	}

	public double getVoltage() {
		return rafSource.getParametresGeneraux().getTensionEmmission();
	}

	public double getWidth() {
		return rafSource.getParametresGeneraux().getLargeurPulse();
	}

	public double getDigitStart() {
		return rafSource.getParametresGeneraux().getRetardNumerisation();
	}

	public double getDigitEnd() {
		// End is delay plus length, so a delay of 10 and a length of 40 give 50, in the
		// parameters' own unit.
		return rafSource.getParametresGeneraux().getRetardNumerisation()+rafSource.getParametresGeneraux().getLongueurNumerisation();
	}

	public double getDigitStep() {
		// One million divided by the real sampling frequency: a frequency of 100 gives 10000.0,
		// and 0 gives Infinity.
		return 1000000.0/rafSource.getParametresGeneraux().getFrequenceNumReelle();
	}

	public double getTimeOffset() {
		return rafSource.getOffsetDisplayAscan();
	}

	public IGate getDigitGate() {
		return null;
	}

	public ITransducer getTransducer() {
		return transducer;
	}

	public Rafale getRafale() {
		return rafSource;
	}

	public ESignalForm getSignalForm() {
		
		// Envelope is checked first, so it wins when both flags are set; with neither flag set,
		// the result is WAVE.
		if(rafSource.getParametresGeneraux().getModeEnveloppe()) return  ESignalForm.ENVELOPE;
		if(rafSource.getParametresGeneraux().getModeRedresse()) return  ESignalForm.RECTIFIED;

		return ESignalForm.WAVE;
	}
}
