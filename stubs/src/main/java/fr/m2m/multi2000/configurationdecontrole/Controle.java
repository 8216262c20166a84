// Stand-in for the acquisition configuration class Controle.
package fr.m2m.multi2000.configurationdecontrole;

/** Control: orientation, references and control zones. */
public class Controle {
	private int scanningOrientation;
	private int indiceMechanicalReferenceColonne;
	private ReperePiece reperePiece;
	private ReperePlatine reperePlatine;
	private ControleZone[] controleZones;

	public int getScanningOrientation() {
		return scanningOrientation;
	}

	public int getIndiceMechanicalReferenceColonne() {
		return indiceMechanicalReferenceColonne;
	}

	public ReperePiece getReperePiece() {
		return reperePiece;
	}

	public ReperePlatine getReperePlatine() {
		return reperePlatine;
	}

	public ControleZone getControleZones(int i) {
		return controleZones[i];
	}
}
