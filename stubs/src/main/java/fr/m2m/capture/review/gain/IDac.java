// Stand-in for the capture review API interface IDac.
package fr.m2m.capture.review.gain;

/** DAC settings of a gain. */
public interface IDac {
}
