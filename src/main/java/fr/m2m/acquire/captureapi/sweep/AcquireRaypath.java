package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.capture.review.sweep.IRaypath;

/**
 * Raypath given by its point coordinates and times. The arrays are kept as given, not copied.
 */
public class AcquireRaypath implements IRaypath {
    private final double[] x;
    private final double[] y;
    private final double[] z;
    private final double[] t;

    public AcquireRaypath(double[] x, double[] y, double[] z, double[] t) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    @Override
    public double[] getX() {
        return x;
    }

    @Override
    public double[] getY() {
        return y;
    }

    @Override
    public double[] getZ() {
        return z;
    }

    @Override
    public double[] getT() {
        return t;
    }
}
