/*
 * Immutable point whose x, y and z global coordinates are set once by the constructor and returned
 * unchanged by the getters.
 */
package fr.m2m.acquire.captureapi.geom;

import fr.m2m.capture.review.geometry.IGlobalPoint;

/**
 * Point given by its coordinates in the global frame.
 */
public class GlobalPoint implements IGlobalPoint {

	private final double x;
	private final double y;
	private final double z;

	public GlobalPoint(double x, double y, double z) {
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
