// Stand-in for the capture review API interface ITfmArea.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.geometry.ILocalPoint;

/** Rectangular TFM image zone. */
public interface ITfmArea {
	double getHorizontalStep();
	double getVerticalStep();
	double getSkew();
	double getTilt();
	ILocalPoint getTopLeftPoint();
	ILocalPoint getTopRightPoint();
	ILocalPoint getBottomLeftPoint();
	ILocalPoint getBottomRightPoint();
	double getWidth();
	double getHeight();
}
