// Stand-in for the acquisition configuration class ReglagesUs.
package fr.m2m.multi2000.configurationdecontrole;

/** Ultrasonic settings holding a control. */
public class ReglagesUs {
	private Controle controle;

	public Controle getControle() {
		return controle;
	}
}
