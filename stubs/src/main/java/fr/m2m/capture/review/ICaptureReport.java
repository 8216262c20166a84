// Stand-in for the capture review API interface ICaptureReport.
package fr.m2m.capture.review;

/** Report attached to an acquisition. */
public interface ICaptureReport {
}
