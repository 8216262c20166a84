// Stand-in for the capture review API interface ITofdSettings.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.gate.IGate;

/** TOFD settings of a standard salvo. */
public interface ITofdSettings {
	double getPcs();
	IGate getLateralWaveGate();
	IGate getBackwallGate();
}
