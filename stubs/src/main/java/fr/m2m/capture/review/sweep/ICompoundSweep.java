// Stand-in for the capture review API interface ICompoundSweep.
package fr.m2m.capture.review.sweep;

/** Compound sweep. */
public interface ICompoundSweep extends ISectorialSweep {
}
