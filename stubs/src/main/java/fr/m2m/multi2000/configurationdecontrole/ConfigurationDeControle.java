// Stand-in for the acquisition configuration class ConfigurationDeControle.
package fr.m2m.multi2000.configurationdecontrole;

import fr.multi2000.configurationdecontrole.ParametresMecanique;

/** Ultrasonic settings and mechanical parameters. */
public class ConfigurationDeControle {
	private ReglagesUs[] reglagesUs;
	private ParametresMecanique parametresMecanique;

	public ReglagesUs getReglagesUs(int i) {
		return reglagesUs[i];
	}

	public ParametresMecanique getParametresMecanique() {
		return parametresMecanique;
	}
}
