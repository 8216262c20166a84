// Stand-in for the acquisition information interface IAcquiInfo.
package fr.m2m.capture.modelacqui;

import fr.m2m.multi2000.configurationdecontrole.Rafale;

/** Gives the salvos of an acquisition. */
public interface IAcquiInfo {
	Rafale[] getRafales();
}
