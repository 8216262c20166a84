// Stand-in for the acquisition configuration class Rafale.
package fr.m2m.multi2000.configurationdecontrole;

/** One salvo: general parameters, probe reference, TFM zones and sequences. */
public class Rafale {
	private int index;
	private double offsetDisplayAscan;
	private int indiceMechanicalElectronicScanning;
	private ParametresGeneraux parametresGeneraux;
	private RepereSonde repereSonde;
	private TFMParam TFMParam;
	private TFMParam ATFMParam;
	private Sequence[] sequences;

	public int getIndex() {
		return index;
	}

	public double getOffsetDisplayAscan() {
		return offsetDisplayAscan;
	}

	public int getIndiceMechanicalElectronicScanning() {
		return indiceMechanicalElectronicScanning;
	}

	public ParametresGeneraux getParametresGeneraux() {
		return parametresGeneraux;
	}

	public RepereSonde getRepereSonde() {
		return repereSonde;
	}

	public TFMParam getTFMParam() {
		return TFMParam;
	}

	public TFMParam getATFMParam() {
		return ATFMParam;
	}

	public Sequence getSequences(int i) {
		return sequences[i];
	}

	public int getSequencesLength() {
		return sequences.length;
	}
}
