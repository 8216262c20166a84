package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.capturemodel.LinearSweep;
import fr.m2m.capture.review.sweep.ILinearSweep;

/**
 * Linear sweep. It has no angles, so its shots are all at angle 0, see AcquireSweep.
 */
public class AcquireLinearSweep implements ILinearSweep {
    public final AcquireSweep sweep;
    public final LinearSweep model;

    public AcquireLinearSweep(AcquireSweep sweep, LinearSweep model) {
        this.sweep = sweep;
        this.model = model;
    }
}
