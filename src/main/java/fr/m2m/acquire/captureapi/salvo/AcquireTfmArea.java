/*
 * Describes the rectangular TFM imaging zone of a salvo, reading each bound afresh from the
 * salvo's TFM parameters on every call. Later changes to those parameters therefore show up at
 * once. The zone is axis-aligned, with no skew or tilt, and lies in the local plane whose second
 * coordinate is 0.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.geom.LocalPoint;
import fr.m2m.acquire.capturemodel.CaptureModel;
import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.salvo.ITfmArea;
import fr.m2m.multi2000.configurationdecontrole.Rafale;

public class AcquireTfmArea implements ITfmArea {

	public Rafale rafale;

	public CaptureModel captureModel;

	public AcquireTfmArea(Rafale rf, CaptureModel cm) {
		this.rafale = rf;
		this.captureModel = cm;
	}

	@Override
	public double getHorizontalStep() {
		// This is the pitch between grid points: n points span n-1 intervals, so a width of 20
		// with 41 points gives 0.5. A single-point zone makes the divisor zero, and the double
		// division then yields infinity or NaN rather than an exception.
		return getWidth() / (rafale.getTFMParam().getZoneWidthPt() - 1);
	}

	@Override
	public double getVerticalStep() {
		return getHeight() / (rafale.getTFMParam().getZoneHeightPt() - 1);
	}

	@Override
	public double getSkew() {
		return 0;
	}

	@Override
	public double getTilt() {
		return 0;
	}

	@Override
	public ILocalPoint getTopLeftPoint() {
		// The zone's Y bounds go into the third coordinate of the local point, with min Y as the
		// top edge and max Y as the bottom.
		return new LocalPoint(rafale.getTFMParam().getZoneMinX(), 0, rafale.getTFMParam().getZoneMinY());
	}

	@Override
	public ILocalPoint getTopRightPoint() {
		return new LocalPoint(rafale.getTFMParam().getZoneMaxX(), 0, rafale.getTFMParam().getZoneMinY());
	}

	@Override
	public ILocalPoint getBottomLeftPoint() {
		return new LocalPoint(rafale.getTFMParam().getZoneMinX(), 0, rafale.getTFMParam().getZoneMaxY());
	}

	@Override
	public ILocalPoint getBottomRightPoint() {
		return new LocalPoint(rafale.getTFMParam().getZoneMaxX(), 0, rafale.getTFMParam().getZoneMaxY());
	}

	@Override
	public double getWidth() {
		return rafale.getTFMParam().getZoneMaxX() - rafale.getTFMParam().getZoneMinX();
	}

	@Override
	public double getHeight() {
		return rafale.getTFMParam().getZoneMaxY() - rafale.getTFMParam().getZoneMinY();
	}
}
