package fr.m2m.acquire.captureapi.sweep;

import fr.m2m.acquire.capturemodel.CompoundSweep;
import fr.m2m.capture.review.sweep.ICompoundSweep;

/**
 * Compound sweep, read like a sectorial sweep from its capture model.
 */
public class AcquireCompoundSweep extends AcquireSectorialSweep implements ICompoundSweep {

    public AcquireCompoundSweep(AcquireSweep sweep, CompoundSweep model) {
        super(sweep, model);
    }
}
