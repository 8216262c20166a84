// Stand-in for the capture review API interface ITfmPwiChannelDataAccess.
package fr.m2m.capture.review.dataAccess;

/** Reads TFM PWI channel signals. */
public interface ITfmPwiChannelDataAccess {
}
