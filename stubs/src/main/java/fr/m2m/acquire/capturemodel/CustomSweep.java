// Stand-in for the capture model class CustomSweep.
package fr.m2m.acquire.capturemodel;

/** Custom sweep, no settings read. */
public class CustomSweep {
}
