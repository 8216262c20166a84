// Stand-in for the capture review API interface ICustomSweep.
package fr.m2m.capture.review.sweep;

/** Custom sweep. */
public interface ICustomSweep {
}
