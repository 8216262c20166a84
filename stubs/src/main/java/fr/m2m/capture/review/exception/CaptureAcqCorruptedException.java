// Stand-in for the capture review API class CaptureAcqCorruptedException.
package fr.m2m.capture.review.exception;

/** Signals an acquisition that cannot be read. */
public class CaptureAcqCorruptedException extends Exception {
}
