/*
 * Immutable direction vector whose three components are fixed at construction. No normalization is
 * done, so the getters return the components exactly as given.
 */
package fr.m2m.acquire.captureapi.geom;

import fr.m2m.capture.review.geometry.IVector;

/**
 * Direction vector given by its three components.
 */
public class Vector implements IVector {

	private final double x;
	private final double y;
	private final double z;

	public Vector(double x, double y, double z) {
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
