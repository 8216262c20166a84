// Stand-in for the capture review API interface IColorMap.
package fr.m2m.capture.review.colorMap;

/** Colour map used to display values. */
public interface IColorMap {
}
