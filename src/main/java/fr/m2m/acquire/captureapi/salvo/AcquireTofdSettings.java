package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.capturemodel.TofdSetting;
import fr.m2m.capture.review.gate.IGate;
import fr.m2m.capture.review.salvo.ITofdSettings;

/**
 * TOFD settings: the probe center spacing from the model and the gates given by the salvo.
 */
public class AcquireTofdSettings implements ITofdSettings {

	public TofdSetting model;
	public IGate lateralWave;
	public IGate backwall;

	public AcquireTofdSettings(TofdSetting model, IGate lateralWave, IGate backwall) {
		this.model = model;
		this.lateralWave = lateralWave;
		this.backwall = backwall;
	}

	@Override
	public double getPcs() {
		return model.getPcs();
	}

	@Override
	public IGate getLateralWaveGate() {
		return lateralWave;
	}

	/**
	 * Null when the salvo has a single gate.
	 */
	@Override
	public IGate getBackwallGate() {
		return backwall;
	}

}
