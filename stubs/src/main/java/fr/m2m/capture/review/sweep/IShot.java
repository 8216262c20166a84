// Stand-in for the capture review API interface IShot.
package fr.m2m.capture.review.sweep;

import fr.m2m.capture.review.gain.IDacCurve;
import fr.m2m.capture.review.gain.ITcgCurve;

import java.util.Map;

/** Shot of a sweep. */
public interface IShot {
	double getAngle();
	double getSkew();
	IAperture getAperture();
	IFocusing getFocusing();
	Map<Integer, Double> getEmmissionDelays();
	Map<Integer, Double> getReceptionDelays();
	IRaypath getRaypath();
	ITcgCurve getTcgCurve();
	IDacCurve getDacCurve();
	double getBeamBalancingGain();
}
