package fr.m2m.acquire.captureapi.scan;

import fr.m2m.capture.review.scan.EAxisDirection;
import fr.m2m.capture.review.scan.EAxisSign;
import fr.m2m.capture.review.scan.IScanAxis;
import fr.m2m.capture.review.scanner.IEncodedAxis;
import fr.multi2000.configurationdecontrole.Trajectoire;

/**
 * Scan axis defined by this program, using start and end, rather than step count.
 */
public class AcquireScanAxis implements IScanAxis {

	public Trajectoire model;
	public EAxisDirection direction;
	public IEncodedAxis axis;

	/**
	 * Crée un axe de scan.
	 * @param trajectoire la trajectoire correspondante
	 * @param axis l'axe du scanner correspondant
	 * @param direction la direction correspondante aux axes (x, y...)
	 */
	public AcquireScanAxis(Trajectoire trajectoire, IEncodedAxis axis, EAxisDirection direction) {
		super();
		this.model = trajectoire;
		this.direction = direction;
		this.axis = axis;
	}

	@Override
	public EAxisDirection getDirection() {
		return direction;
	}

	@Override
	public EAxisSign getSign() {
		// A step of 0 counts as NEGATIVE.
		if(model.getPas() > 0) {
			return EAxisSign.POSITIVE;
		} else {
			return EAxisSign.NEGATIVE;
		}

	}

	@Override
	public double getStart() {
		// With a negative step running from a larger value to a smaller one, start and end are
		// swapped so that start is the smaller. Example: debut 100, fin 0, pas -2 give start 0,
		// end 100, step 2 and sign NEGATIVE.
		if(model.getPas() < 0 && model.getDebut() > model.getFin()) {
			return model.getFin();
		} else {
			return model.getDebut();
		}
		
	}

	@Override
	public double getEnd() {
		if(model.getPas() < 0 && model.getDebut() > model.getFin()) {
			return model.getDebut();
		} else {
			return model.getFin();
		}
	}

	@Override
	public double getStep() {
		// Always positive or zero; the direction is reported by getSign.
		return Math.abs(model.getPas());
	}
	
	@Override
	public IEncodedAxis getEncodedAxis() {
		return this.axis;
	}

}
