// Stand-in for the capture model class Transducer.
package fr.m2m.acquire.capturemodel;

/** Transducer and its probes. */
public class Transducer {
	private String name;
	private Probe[] probes;

	public String getName() {
		return name;
	}

	public Probe[] getProbes() {
		return probes;
	}
}
