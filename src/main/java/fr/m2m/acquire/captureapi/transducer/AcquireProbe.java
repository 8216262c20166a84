/*
 * Read-only probe that forwards its name, element count and frequency to its capture-model Probe
 * on each call. The element count comes from getNbElements.
 */
package fr.m2m.acquire.captureapi.transducer;

import fr.m2m.acquire.capturemodel.Probe;
import fr.m2m.capture.review.transducer.IProbe;

/**
 * Probe read from its capture model entry.
 */
public class AcquireProbe implements IProbe {

	private final Probe model;

	public AcquireProbe(Probe model) {
		this.model = model;
	}

	@Override
	public String getName() {
		return model.getName();
	}

	@Override
	public int getElementCount() {
		return model.getNbElements();
	}

	@Override
	public double getFrequency() {
		return model.getFrequency();
	}

}
