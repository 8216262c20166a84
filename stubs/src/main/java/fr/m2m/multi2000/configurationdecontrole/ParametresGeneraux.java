// Stand-in for the acquisition configuration class ParametresGeneraux.
package fr.m2m.multi2000.configurationdecontrole;

/** General parameters of a salvo. */
public class ParametresGeneraux {
	private int typeReglage;
	private double gainBalayage;
	private double gainNumerique;
	private double retardNumerisation;
	private double longueurNumerisation;
	private double frequenceNumReelle;
	private double tensionEmmission;
	private double largeurPulse;
	private boolean modeEnveloppe;
	private boolean modeRedresse;
	private DefPortes defPortes;

	public int getTypeReglage() {
		return typeReglage;
	}

	public double getGainBalayage() {
		return gainBalayage;
	}

	public double getGainNumerique() {
		return gainNumerique;
	}

	public double getRetardNumerisation() {
		return retardNumerisation;
	}

	public double getLongueurNumerisation() {
		return longueurNumerisation;
	}

	public double getFrequenceNumReelle() {
		return frequenceNumReelle;
	}

	public double getTensionEmmission() {
		return tensionEmmission;
	}

	public double getLargeurPulse() {
		return largeurPulse;
	}

	public boolean getModeEnveloppe() {
		return modeEnveloppe;
	}

	public boolean getModeRedresse() {
		return modeRedresse;
	}

	public DefPortes getDefPortes() {
		return defPortes;
	}
}
