// Stand-in for the capture review API interface ITfmRecording.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.dataAccess.ITfmFmcChannelDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmHorizontalEchoDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmImageDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmPwiChannelDataAccess;
import fr.m2m.capture.review.dataAccess.ITfmVerticalEchoDataAccess;

/** Data recorded for a TFM salvo and readers for it. */
public interface ITfmRecording {
	boolean hasHorizontalEcho();
	boolean hasVerticalEcho();
	boolean hasImage();
	boolean hasFmc();
	boolean hasPwi();
	ITfmHorizontalEchoDataAccess createHorizontalEchoDataAccess();
	ITfmVerticalEchoDataAccess createVerticalEchoDataAccess();
	ITfmImageDataAccess createImageDataAccess();
	ITfmFmcChannelDataAccess createFmcChannelDataAccess();
	ITfmPwiChannelDataAccess createPwiChannelDataAccess();
}
