// Stand-in for the capture review API interface ITcg.
package fr.m2m.capture.review.gain;

/** TCG settings of a gain. */
public interface ITcg {
}
