// Stand-in for the capture model's root class CaptureModel.
package fr.m2m.acquire.capturemodel;

/** Root of CaptureModel.xml: specimen, transducers and salvo sweeps. */
public class CaptureModel {
	private Specimen specimen;
	private Transducer[] transducers;
	private SalvoSweep[] salvoSweeps;

	public Specimen getSpecimen() {
		return specimen;
	}

	public Transducer[] getTransducers() {
		return transducers;
	}

	public SalvoSweep getSalvoSweeps(int i) {
		return salvoSweeps[i];
	}
}
