// Stand-in for the acquisition configuration class Acquisition.
package fr.multi2000.acquisition;

/** Device and scenario of the acquisition. */
public class Acquisition {
	private int deviceSerial;
	private int deviceType;
	private int deviceNbVoies;
	private Scenario scenario;

	public int getDeviceSerial() {
		return deviceSerial;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getDeviceNbVoies() {
		return deviceNbVoies;
	}

	public Scenario getScenario() {
		return scenario;
	}
}
