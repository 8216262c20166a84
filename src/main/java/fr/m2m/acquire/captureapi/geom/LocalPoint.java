package fr.m2m.acquire.captureapi.geom;

import fr.m2m.capture.review.geometry.ILocalPoint;

/**
 * Point given by its coordinates in a local frame, such as a scan or a TFM area.
 */
public class LocalPoint implements ILocalPoint {

	private final double x;
	private final double y;
	private final double z;

	public LocalPoint(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public double getX() {
		return x;
	}

	@Override
	public double getY() {
		return y;
	}

	@Override
	public double getZ() {
		return z;
	}

}
