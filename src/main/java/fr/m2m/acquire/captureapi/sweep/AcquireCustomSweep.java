package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.capturemodel.CustomSweep;
import fr.m2m.capture.review.sweep.ICustomSweep;

/**
 * Custom sweep. It has no angles, so its shots are all at angle 0, see AcquireSweep.
 */
public class AcquireCustomSweep implements ICustomSweep {
    public final AcquireSweep sweep;
    public final CustomSweep model;

    public AcquireCustomSweep(AcquireSweep sweep, CustomSweep model) {
        this.sweep = sweep;
        this.model = model;
    }
}
