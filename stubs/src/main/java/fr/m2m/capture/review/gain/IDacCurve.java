// Stand-in for the capture review API interface IDacCurve.
package fr.m2m.capture.review.gain;

/** DAC curve of a shot. */
public interface IDacCurve {
}
