// Stand-in for the capture review API interface IBeamBalancing.
package fr.m2m.capture.review.gain;

/** Beam balancing settings of a gain. */
public interface IBeamBalancing {
}
