// Stand-in for the capture review API interface IGainRecording.
package fr.m2m.capture.review.gain;

/** Recorded gain data. */
public interface IGainRecording {
}
