// Stand-in for the capture review API interface IFocusing.
package fr.m2m.capture.review.sweep;

/** Focusing of a shot. */
public interface IFocusing {
}
