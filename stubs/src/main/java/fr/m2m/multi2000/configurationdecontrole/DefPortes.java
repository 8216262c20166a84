// Stand-in for the acquisition configuration class DefPortes.
package fr.m2m.multi2000.configurationdecontrole;

import fr.multi2000.porte.Porte;

/** Gates of a salvo. */
public class DefPortes {
	private Porte[] portes;

	public Porte[] getPortes() {
		return portes;
	}

	public Porte getPortes(int i) {
		return portes[i];
	}
}
