// Stand-in for the capture review API interface IAperture.
package fr.m2m.capture.review.sweep;

import java.util.Set;

/** Emission and reception channels of a shot. */
public interface IAperture {
	Set<Integer> getEmmissionChannels();
	Set<Integer> getReceptionChannels();
}
