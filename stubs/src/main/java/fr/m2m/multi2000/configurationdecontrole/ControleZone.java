// Stand-in for the acquisition configuration class ControleZone.
package fr.m2m.multi2000.configurationdecontrole;

/** Control zone holding the salvos. */
public class ControleZone {
	private Rafale[] rafales;

	public Rafale[] getRafales() {
		return rafales;
	}

	public Rafale getRafales(int i) {
		return rafales[i];
	}
}
