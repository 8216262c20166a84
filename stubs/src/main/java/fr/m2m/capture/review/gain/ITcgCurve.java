// Stand-in for the capture review API interface ITcgCurve.
package fr.m2m.capture.review.gain;

/** TCG curve of a shot. */
public interface ITcgCurve {
}
