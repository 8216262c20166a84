// Stand-in for the capture model class Probe.
package fr.m2m.acquire.capturemodel;

/** Probe of a transducer. */
public class Probe {
	private String name;
	private int nbElements;
	private double frequency;

	public String getName() {
		return name;
	}

	public int getNbElements() {
		return nbElements;
	}

	public double getFrequency() {
		return frequency;
	}
}
