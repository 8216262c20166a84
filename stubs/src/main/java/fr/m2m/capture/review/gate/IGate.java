// Stand-in for the capture review API interface IGate.
package fr.m2m.capture.review.gate;

import fr.m2m.capture.review.ELang;
import fr.m2m.capture.review.colorMap.IColorMap;

/** Gate of a standard salvo. */
public interface IGate {
	String getName();
	String getName(ELang lang);
	IColorMap getSignalValueColorMap();
	IColorMap getSignalTimeColorMap();
	IColorMap getSignalDepthColorMap();
	IGateRecording getRecording();
	EDetectionMode getDetectionMode();
	IThreshold getThreshold();
	IRange getRange();
	IGate getSynchronizingGate();
}
