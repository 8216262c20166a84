// Stand-in for the acquisition configuration's root class M2kData.
package fr.m2m.multi2000.m2kdata;

import fr.m2m.multi2000.configurationdecontrole.ConfigurationDeControle;
import fr.multi2000.acquisition.Acquisition;

/** Root of M2kConfig.xml. */
public class M2kData {
	private String versionAcquire;
	private String dateAcquis;
	private int numAppareil;
	private int typeAppareil;
	private Acquisition acquisition;
	private ConfigurationDeControle configurationDeControle;

	public String getVersionAcquire() {
		return versionAcquire;
	}

	public String getDateAcquis() {
		return dateAcquis;
	}

	public int getNumAppareil() {
		return numAppareil;
	}

	public int getTypeAppareil() {
		return typeAppareil;
	}

	public Acquisition getAcquisition() {
		return acquisition;
	}

	public ConfigurationDeControle getConfigurationDeControle() {
		return configurationDeControle;
	}
}
