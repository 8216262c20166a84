// Stand-in for the acquisition information class AcquireAcquiInfo.
package fr.m2m.capture.modelacqui.impl;

import fr.m2m.capture.modelacqui.IAcquiInfo;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;

/** Salvos of the first control zone of the first ultrasonic settings. */
public class AcquireAcquiInfo implements IAcquiInfo {
	private final Rafale[] rafales;

	public AcquireAcquiInfo(M2kData data) {
		rafales = data.getConfigurationDeControle().getReglagesUs(0).getControle().getControleZones(0).getRafales();
	}

	public Rafale[] getRafales() {
		return rafales;
	}
}
