// Stand-in for the acquisition configuration class Tir.
package fr.m2m.multi2000.configurationdecontrole;

/** One shot: emission and reception. */
public class Tir {
	private Emission emission;
	private Reception reception;

	public Emission getEmission() {
		return emission;
	}

	public Reception getReception() {
		return reception;
	}
}
