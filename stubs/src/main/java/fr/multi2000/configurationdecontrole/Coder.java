// Stand-in for the acquisition configuration class Coder.
package fr.multi2000.configurationdecontrole;

/** Encoder of an axis. */
public class Coder {
	private String name;
	private double resolution;

	public String getName() {
		return name;
	}

	public double getResolution() {
		return resolution;
	}
}
