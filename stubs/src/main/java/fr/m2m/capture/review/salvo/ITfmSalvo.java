// Stand-in for the capture review API interface ITfmSalvo.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.colorMap.IColorMap;

/** TFM salvo. */
public interface ITfmSalvo extends ISalvo {
	ETfmMode getMode();
	ITfmArea getArea();
	IColorMap getImageValueColorMap();
	IColorMap getImageDepthColorMap();
	ITfmRecording getRecording();
}
