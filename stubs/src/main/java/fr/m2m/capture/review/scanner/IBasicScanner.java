// Stand-in for the capture review API interface IBasicScanner.
package fr.m2m.capture.review.scanner;

/** Basic scanner. */
public interface IBasicScanner extends IScanner {
}
