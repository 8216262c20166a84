// Stand-in for the capture model class SalvoSweep.
package fr.m2m.acquire.capturemodel;

/** Sweep settings of one salvo. */
public class SalvoSweep {
	private int type;
	private int waveType;
	private int modeTFM;
	private LinearSweep linearSweep;
	private SectorialSweep sectorialSweep;
	private CompoundSweep compoundSweep;
	private CustomSweep customSweep;
	private TofdSetting tofdSetting;

	public int getType() {
		return type;
	}

	public int getWaveType() {
		return waveType;
	}

	public int getModeTFM() {
		return modeTFM;
	}

	public LinearSweep getLinearSweep() {
		return linearSweep;
	}

	public SectorialSweep getSectorialSweep() {
		return sectorialSweep;
	}

	public CompoundSweep getCompoundSweep() {
		return compoundSweep;
	}

	public CustomSweep getCustomSweep() {
		return customSweep;
	}

	public TofdSetting getTofdSetting() {
		return tofdSetting;
	}
}
