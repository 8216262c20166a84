/*
 * Adapts a Coder to an encoded axis: the mode is always quadrature, the input is the index given
 * by the caller, and the coder's signed resolution is split into a magnitude and a direction flag.
 */
package fr.m2m.acquire.captureapi.scanner;

import fr.m2m.capture.review.scanner.EScannerMode;
import fr.m2m.capture.review.scanner.IEncodedAxis;
import fr.multi2000.configurationdecontrole.Coder;

public class AcquireEncodedAxis implements IEncodedAxis {

	public Coder model;
	public int indexCoderInFile;

	public AcquireEncodedAxis(Coder coder, int index) {
		super();
		this.model = coder;
		this.indexCoderInFile = index;
	}

	@Override
	public String getName() {
		return model.getName();
	}

	@Override
	public EScannerMode getMode() {
		return EScannerMode.QUADRATURE;
	}

	@Override
	public int getInput() {
		return this.indexCoderInFile;
	}

	@Override
	public double getResolution() {
		// Example: a coder resolution of -0.05 gives 0.05 here and true from isOppositeDirection.
		return Math.abs(model.getResolution());
	}
	
	@Override
	public boolean isOppositeDirection() {
		// A resolution of zero or more counts as the normal direction.
		return this.model.getResolution() < 0;
	}
}
