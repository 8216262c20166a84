// Stand-in for the acquisition configuration class TrajetSonde.
package fr.m2m.multi2000.configurationdecontrole;

/** Longitudinal and transverse raypaths of a shot, plain and with rebounds. */
public class TrajetSonde {
	private double[] pathLXRebonds;
	private double[] pathLXs;
	private double[] pathLYRebonds;
	private double[] pathLYs;
	private double[] pathLZRebonds;
	private double[] pathLZs;
	private double[] pathLTRebonds;
	private double[] pathLTs;
	private double[] pathTXRebonds;
	private double[] pathTXs;
	private double[] pathTYRebonds;
	private double[] pathTYs;
	private double[] pathTZRebonds;
	private double[] pathTZs;
	private double[] pathTTRebonds;
	private double[] pathTTs;

	public double[] getPathLXRebonds() {
		return pathLXRebonds;
	}

	public double[] getPathLXs() {
		return pathLXs;
	}

	public double[] getPathLYRebonds() {
		return pathLYRebonds;
	}

	public double[] getPathLYs() {
		return pathLYs;
	}

	public double[] getPathLZRebonds() {
		return pathLZRebonds;
	}

	public double[] getPathLZs() {
		return pathLZs;
	}

	public double[] getPathLTRebonds() {
		return pathLTRebonds;
	}

	public double[] getPathLTs() {
		return pathLTs;
	}

	public double[] getPathTXRebonds() {
		return pathTXRebonds;
	}

	public double[] getPathTXs() {
		return pathTXs;
	}

	public double[] getPathTYRebonds() {
		return pathTYRebonds;
	}

	public double[] getPathTYs() {
		return pathTYs;
	}

	public double[] getPathTZRebonds() {
		return pathTZRebonds;
	}

	public double[] getPathTZs() {
		return pathTZs;
	}

	public double[] getPathTTRebonds() {
		return pathTTRebonds;
	}

	public double[] getPathTTs() {
		return pathTTs;
	}
}
