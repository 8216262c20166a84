// Stand-in for the capture review API interface IRange.
package fr.m2m.capture.review.gate;

/** Range covered by a gate. */
public interface IRange {
}
