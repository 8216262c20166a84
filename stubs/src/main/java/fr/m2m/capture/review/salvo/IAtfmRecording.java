// Stand-in for the capture review API interface IAtfmRecording.
package fr.m2m.capture.review.salvo;

/** Data recorded for an ATFM salvo. */
public interface IAtfmRecording extends ITfmRecording {
}
