// Stand-in for the acquisition configuration class Porte.
package fr.multi2000.porte;

/** Gate of a salvo. */
public class Porte {
	private int index;
	private String nom;
	private int mode;
	private int synchroStart;
	private int[] hauteurs;
	private double[] debuts;
	private double[] largeurs;
	private boolean saveAD;
	private boolean saveAscan;
	private boolean saveVoiesElem;

	public int getIndex() {
		return index;
	}

	public String getNom() {
		return nom;
	}

	public int getMode() {
		return mode;
	}

	public int getSynchroStart() {
		return synchroStart;
	}

	public int getHauteurs(int i) {
		return hauteurs[i];
	}

	public double getDebuts(int i) {
		return debuts[i];
	}

	public double getLargeurs(int i) {
		return largeurs[i];
	}

	public boolean getSaveAD() {
		return saveAD;
	}

	public boolean getSaveAscan() {
		return saveAscan;
	}

	public boolean getSaveVoiesElem() {
		return saveVoiesElem;
	}
}
