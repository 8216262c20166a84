// Stand-in for the capture review API interface IDgs.
package fr.m2m.capture.review.gain;

/** DGS settings of a gain. */
public interface IDgs {
}
