// Stand-in for the capture review API interface IHardware.
package fr.m2m.capture.review.platform;

import java.util.Date;

/** Acquisition device description. */
public interface IHardware {
	String getSerialNumber();
	EProductType getProductType();
	String getProductRevision();
	Date getCalibrationDate();
}
