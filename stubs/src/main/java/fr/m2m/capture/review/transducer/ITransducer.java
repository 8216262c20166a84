// Stand-in for the capture review API interface ITransducer.
package fr.m2m.capture.review.transducer;

import java.util.List;

/** Transducer made of probes. */
public interface ITransducer {
	int getId();
	String getName();
	List<IProbe> getProbes();
}
