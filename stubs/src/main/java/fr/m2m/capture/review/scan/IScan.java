// Stand-in for the capture review API interface IScan.
package fr.m2m.capture.review.scan;

import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.specimen.EGeometryFace;
import fr.m2m.capture.review.specimen.IGeometry;
import fr.m2m.capture.review.transducer.ITransducer;

import java.util.List;

/** Scan geometry of an acquisition. */
public interface IScan {
	IReference getSpecimenReference();
	IReference getGroupScanReference();
	List<ITransducer> getTransducers();
	IReference getTransducerScanReference(ITransducer tr);
	EAxisDirection getMainAxisDirection();
	EAxisSign getMainAxisSign();
	EAxisDirection getSecondAxisDirection();
	EAxisSign getSecondAxisSign();
	double getGroupOffset(EAxisDirection axis);
	double getTransducerOffset(ITransducer tr, EAxisDirection axis);
	double getTransducerOrientation(ITransducer tr);
	IGeometry getInspectedGeometry(ITransducer tr);
	EGeometryFace getInspectedFace(ITransducer tr);
	IScanRecording getRecording();
}
