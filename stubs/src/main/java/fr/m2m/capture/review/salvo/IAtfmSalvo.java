// Stand-in for the capture review API interface IAtfmSalvo.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.colorMap.IColorMap;

/** ATFM salvo with profile and specimen areas. */
public interface IAtfmSalvo extends ISalvo {
	ITfmArea getProfileArea();
	ITfmArea getSpecimenArea();
	IColorMap getProfileValueColorMap();
	IColorMap getProfileDepthColorMap();
	IColorMap getSpecimenValueColorMap();
	IColorMap getSpecimenDepthColorMap();
	IAtfmRecording getRecording();
}
