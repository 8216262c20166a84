/*
 * Sectorial sweep whose initial angle and angle step are read from its capture model on each call,
 * with nothing cached. With initial angle 30 and step 5, the tests show shots at 30, 35 and 40.
 */
package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.capturemodel.SectorialSweep;
import fr.m2m.capture.review.sweep.ISectorialSweep;

/**
 * Sectorial sweep whose angles are read from the capture model.
 */
public class AcquireSectorialSweep implements ISectorialSweep {
    public final AcquireSweep sweep;
    public final SectorialSweep model;

    public AcquireSectorialSweep(AcquireSweep sweep, SectorialSweep model) {
        this.sweep = sweep;
        this.model = model;
    }

    @Override
    public double getInitialAngle() {
        return model.getInitialAngle();
    }

    @Override
    public double getAngleStep() {
        return model.getAngleStep();
    }
}
