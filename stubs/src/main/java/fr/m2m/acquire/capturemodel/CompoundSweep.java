// Stand-in for the capture model class CompoundSweep.
package fr.m2m.acquire.capturemodel;

/** Compound sweep, with the angles of a sectorial sweep. */
public class CompoundSweep extends SectorialSweep {
}
