/*
 * Exposes a Rafale's ATFM zone as a flat rectangle with no skew or tilt. Size and corners come
 * straight from the zone's min/max X and Y, read from the Rafale on each call. Zone Y is placed as
 * the third coordinate of every LocalPoint, with the middle coordinate fixed at 0. Steps divide
 * the extent by point count minus one.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.geom.LocalPoint;
import fr.m2m.acquire.capturemodel.CaptureModel;
import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.salvo.ITfmArea;
import fr.m2m.multi2000.configurationdecontrole.Rafale;

public class AcquireAtfmProfileArea implements ITfmArea
{

	public Rafale rafale;
	public CaptureModel captureModel;
	
	public AcquireAtfmProfileArea( Rafale rafale, CaptureModel captureModel)
	{
		this.rafale=rafale;
		this.captureModel=captureModel;
	}
	
	@Override
	public double getWidth()
	{
		return rafale.getATFMParam().getZoneMaxX()-rafale.getATFMParam().getZoneMinX();
	}

	@Override
	public double getHeight()
	{
		return rafale.getATFMParam().getZoneMaxY()-rafale.getATFMParam().getZoneMinY();
	}

	@Override
	public double getHorizontalStep()
	{
		// N points span N-1 intervals, so a width of 10 over 11 points gives a step of 1. A count
		// of 1 divides by zero, giving Infinity or NaN in double arithmetic.
		return getWidth()/(rafale.getATFMParam().getZoneWidthPt()-1);
	}

	@Override
	public double getVerticalStep()
	{
		// The same rule applies vertically: a height of 5 over 6 points gives 1.
		return getHeight()/(rafale.getATFMParam().getZoneHeightPt()-1);
	}

	@Override
	public double getSkew()
	{
		return 0;
	}

	@Override
	public double getTilt()
	{
		return 0;
	}

	@Override
	public ILocalPoint getTopLeftPoint()
	{
		// The top corners take the minimum Y and the bottom corners the maximum Y.
		return new LocalPoint(rafale.getATFMParam().getZoneMinX(),0,rafale.getATFMParam().getZoneMinY());
	}

	@Override
	public ILocalPoint getTopRightPoint()
	{
		return new LocalPoint(rafale.getATFMParam().getZoneMaxX(),0,rafale.getATFMParam().getZoneMinY());
	}

	@Override
	public ILocalPoint getBottomLeftPoint()
	{
		return new LocalPoint(rafale.getATFMParam().getZoneMinX(),0,rafale.getATFMParam().getZoneMaxY());
	}

	@Override
	public ILocalPoint getBottomRightPoint()
	{
		return new LocalPoint(rafale.getATFMParam().getZoneMaxX(),0,rafale.getATFMParam().getZoneMaxY());
	}

}
