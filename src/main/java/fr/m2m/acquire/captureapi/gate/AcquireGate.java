/*
 * Wraps a Porte from a Rafale as one object that serves as gate, soundpath range and threshold at
 * once. The constructor fixes the threshold type from the Porte mode and the sign of its first
 * height. getDetectionMode maps the same mode to a detection mode or throws. The start time adds
 * the Rafale's digitization delay only when no synchronizing gate is set. That gate is set after
 * construction, so times read before then include the delay.
 */
package fr.m2m.acquire.captureapi.gate;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.capture.review.ELang;
import fr.m2m.capture.review.colorMap.IColorMap;
import fr.m2m.capture.review.gate.EDetectionMode;
import fr.m2m.capture.review.gate.EThresholdType;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.gate.IGateRecording;
import fr.m2m.capture.review.gate.IRange;
import fr.m2m.capture.review.gate.ISoundpathRange;
import fr.m2m.capture.review.gate.IThreshold;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.multi2000.porte.Porte;

public class AcquireGate implements IGate, ISoundpathRange, IThreshold {
	private final Porte model;
	private final Rafale root;
	private EThresholdType thType;
	private final AcquireAcquisition acquisition;

	public AcquireGate(AcquireAcquisition acquisition, Porte model,Rafale root) {
		this.model = model;
		this.root=root;
		this.acquisition=acquisition;
		int mode=model.getMode();
		switch(mode)
		{
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 6:
			{
			// Only modes 0-4 and 6 use the sign of the first height: 0 or above gives POSITIVE,
			// and a height of -30 gives NEGATIVE.
			if(model.getHauteurs(0)>=0)
				thType=EThresholdType.POSITIVE;
			else
				thType=EThresholdType.NEGATIVE;
			}
		break;
		case 5:
		// Modes 5 and 7 have no statements of their own and fall through to the ABSOLUTE
		// assignment shared with modes 8-11.
		case 7:
			
	case	8	:
	case 9:
	case 10:
	case 11:
		thType=EThresholdType.ABSOLUTE;
		break;
		default:
			// negative modes leave the threshold type unset
			if(mode>=12)
				thType=EThresholdType.ABSOLUTE;
			break;
		}
		
	}

	public String getName() {
		return model.getNom();
	}

	public String getName(ELang lang) {
		return model.getNom();
	}

	public IColorMap getSignalValueColorMap() {
		return null;
	}

	public IColorMap getSignalTimeColorMap() {
		return null;
	}

	public IColorMap getSignalDepthColorMap() {
		return null;
	}

	public IGateRecording getRecording() {
		// A new recording is built on each call, sharing this gate's acquisition, Rafale and
		// Porte.
		return new AcquireGateRecording(acquisition, root, model, this);
	}

	public EDetectionMode getDetectionMode() {
		// Modes fold in groups: 0/8/12 give max peak, 1/9/13 first peak, 2/10 first threshold, and
		// 3/11 last peak. Modes 4-7, 14 and any other value throw. The constructor accepts some of
		// these modes, such as 5 or 15.
		switch(model.getMode())
		{
			case 0:
			case 8:
			case 12:
				return EDetectionMode.MAX_PEAK;
			case 1:
			case 9:
			case 13:
				return EDetectionMode.FIRST_PEAK;
			case 2:
			case 10:
				return EDetectionMode.FIRST_THRESHOLD;
			case 3:
			case 11:
				return EDetectionMode.LAST_PEAK;
			case 4:
			case 5:
			case 6:
			case 7:
			case 14:
				throw new RuntimeException("Gate mode not supported");
				
		}
		throw new RuntimeException("Gate mode not supported");
	}

	public IThreshold getThreshold() {
		return this;
	}

	public IRange getRange() {
		return this;
	}

	/**
	 * Stays null until setSynchronizingGate is called; null means start times include the
	 * digitization delay.
	 */
	private IGate synchro=null;
	
	public void setSynchronizingGate(IGate synchro)
	{
		this.synchro=synchro;
	}

	public IGate getSynchronizingGate() {
		return this.synchro;
	}

	public double getStartTime() {
		// Only the first entry of the Porte's start, width and height arrays is used.
		double debut = model.getDebuts(0);
		// For example, start 10 with delay 5 gives 15 when unsynchronized, while a synchronized
		// gate reports 10.
		if(synchro==null) {
			debut+=root.getParametresGeneraux().getRetardNumerisation();
		}
		return debut;
	}

	public double getEndTime() {
		// End is start plus width, so it follows the same delay rule: start 15 and width 20 give
		// 35.
		return this.getStartTime() + model.getLargeurs(0);

	}

	public double getPositiveValue() {
		if(thType==EThresholdType.NEGATIVE)
			return 0;
		// The height is divided by 100, so an ABSOLUTE gate with height -40 yields 0.4 here and
		// -0.4 from getNegativeValue.
		return Math.abs(model.getHauteurs(0)/100.0);
	}

	public double getNegativeValue() {
		if(thType==EThresholdType.POSITIVE)
			return 0;
		return -Math.abs(model.getHauteurs(0)/100.0);
	}

	public EThresholdType getThresholdType() {
		return thType;
	}

	
}
