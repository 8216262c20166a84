// Stand-in for the capture review API interface ILinearSweep.
package fr.m2m.capture.review.sweep;

/** Linear sweep. */
public interface ILinearSweep {
}
