// Stand-in for the capture review API interface IEncodedScan.
package fr.m2m.capture.review.scan;

import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.transducer.ITransducer;

/** Scan positioned by encoders. */
public interface IEncodedScan extends IScan {
	IScanAxis getMainAxis();
	IScanAxis getSecondAxis();
	ILocalPoint getPosition(double mainAxisPosition, double secondAxisPosition);
	double getMainAxisProjection(ILocalPoint point);
	double getSecondAxisProjection(ILocalPoint point);
	IReference getGroupScanReference(double x, double y);
	IReference getTransducerScanReference(ITransducer transducer, double x, double y);
	IReference getTransducerScanReference(ITransducer transducer, double x, double y, double z);
}
