/*
 * Adapts a Rafale's general parameters to the IGain view. The analog and digital gains are read
 * from those parameters on each call and narrowed to float. The adjustment gain is fixed at zero.
 * Every curve or recording accessor (TCG, DAC, DGS, recording, beam balancing) returns null, so
 * callers must null-check them.
 */
package fr.m2m.acquire.captureapi.gain;

import fr.m2m.capture.review.gain.IBeamBalancing;
import fr.m2m.capture.review.gain.IDac;
import fr.m2m.capture.review.gain.IDgs;
import fr.m2m.capture.review.gain.IGain;
import fr.m2m.capture.review.gain.IGainRecording;
import fr.m2m.capture.review.gain.ITcg;
import fr.m2m.multi2000.configurationdecontrole.Rafale;

public class AcquireGain implements IGain
{

	private final Rafale rafSource;
	
	public AcquireGain(Rafale rafSource)
	{
		this.rafSource=rafSource;
	}

	@Override
	public float getAnalogicalGain()
	{
		// The double value from the parameters is cast to float, so precision beyond float range
		// is lost.
		return (float)rafSource.getParametresGeneraux().getGainBalayage();
	}

	@Override
	public float getDigitalGain()
	{
		return (float)rafSource.getParametresGeneraux().getGainNumerique();
	}

	@Override
	public float getAdjustmentGain()
	{
		return 0;
	}

	@Override
	public ITcg getTcg()
	{
		return null;
	}

	@Override
	public IDac getDac()
	{
		return null;
	}

	@Override
	public IDgs getDgs()
	{
		return null;
	}

	@Override
	public IGainRecording getRecording()
	{
		return null;
	}

	@Override
	public IBeamBalancing getBeamBalancing()
	{
		return null;
	}
}
