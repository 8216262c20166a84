// Stand-in for the capture review API interface IScanner.
package fr.m2m.capture.review.scanner;

import java.util.List;

/** Scanner used for an acquisition. */
public interface IScanner {
	String getName();
	List<IEncodedAxis> getEncodedAxis();
}
