// Stand-in for the capture model class TofdSetting.
package fr.m2m.acquire.capturemodel;

/** TOFD settings of a salvo sweep. */
public class TofdSetting {
	private double pcs;

	public double getPcs() {
		return pcs;
	}
}
