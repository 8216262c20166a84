// Stand-in for the capture review API interface IAcquisition.
package fr.m2m.capture.review;

import fr.m2m.capture.review.platform.IHardware;
import fr.m2m.capture.review.salvo.ISalvo;
import fr.m2m.capture.review.scan.IScan;
import fr.m2m.capture.review.scanner.IScanner;
import fr.m2m.capture.review.specimen.ISpecimen;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Rafale;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Set;

/** Opened acquisition and the settings, geometry and data read from it. */
public interface IAcquisition {
	String getName();
	String getCreationSoftwareVersion();
	Date getCreationDate();
	String getLastModificationSoftwareVersion();
	Date getLastModificationDate();
	long getSize();
	int getCompressionFactor();
	Set<Integer> getTriggerIds();
	IHardware getHardware();
	List<ISalvo> getSalvos();
	ISpecimen getSpecimen();
	List<ITransducer> getTransducers();
	IScan getScan();
	IScanner getScanner();
	ICaptureReport getReport();
	void close() throws IOException;
	boolean isSnapshot();
	int getIndiceSalvoFromTransducer(ITransducer theTrans);
	ITransducer getTransducerFromSalvo(Rafale r);
}
