// Stand-in for the capture model class LinearSweep.
package fr.m2m.acquire.capturemodel;

/** Linear sweep, no settings read. */
public class LinearSweep {
}
