/*
 * Immutable frame that holds an origin and three axis vectors i, j and k, each returned by its
 * getter exactly as given. The constructor does no checking, so the frame is only as orthonormal
 * as its inputs.
 */
package fr.m2m.acquire.captureapi.geom;

import fr.m2m.capture.review.geometry.IGlobalPoint;
import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.geometry.IVector;

/**
 * Frame made of an origin and its three axis vectors i, j and k.
 */
public class Reference implements IReference {

	private final GlobalPoint origin;
	private final Vector i;
	private final Vector j;
	private final Vector k;

	public Reference(GlobalPoint origin, Vector i, Vector j, Vector k) {
		this.origin = origin;
		this.i = i;
		this.j = j;
		this.k = k;
	}

	@Override
	public IGlobalPoint getOrigin() {
		return origin;
	}

	@Override
	public IVector getI() {
		return i;
	}

	@Override
	public IVector getJ() {
		return j;
	}

	@Override
	public IVector getK() {
		return k;
	}

}
