// Stand-in for the acquisition configuration class TFMParam.
package fr.m2m.multi2000.configurationdecontrole;

/** TFM zone of a salvo. */
public class TFMParam {
	private double zoneMinX;
	private double zoneMaxX;
	private double zoneMinY;
	private double zoneMaxY;
	private int zoneWidthPt;
	private int zoneHeightPt;

	public double getZoneMinX() {
		return zoneMinX;
	}

	public double getZoneMaxX() {
		return zoneMaxX;
	}

	public double getZoneMinY() {
		return zoneMinY;
	}

	public double getZoneMaxY() {
		return zoneMaxY;
	}

	public int getZoneWidthPt() {
		return zoneWidthPt;
	}

	public int getZoneHeightPt() {
		return zoneHeightPt;
	}
}
