/*
 * Builds the geometry of an encoder-driven scan from the data root and an acquisition, using the
 * fields root, acquisition and controle, which are inherited because this class does not declare
 * them. The main and secondary axes are each built on first request: the scenario's trajectory
 * index selects a Trajectoire, and the scanner's encoded axis with the same name becomes its
 * encoder. Positions and projections then map between axis coordinates and local X/Y/Z using the
 * axis directions. Every scan reference is picked from the primary trajectory index and the
 * mechanical/electronic scanning index of the first control zone.
 */
package fr.m2m.acquire.captureapi.scan;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.geom.GlobalPoint;
import fr.m2m.acquire.captureapi.geom.LocalPoint;
import fr.m2m.acquire.captureapi.geom.Reference;
import fr.m2m.acquire.captureapi.geom.Vector;
import fr.m2m.capture.review.geometry.ILocalPoint;
import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.scan.EAxisDirection;
import fr.m2m.capture.review.scan.IEncodedScan;
import fr.m2m.capture.review.scan.IScanAxis;
import fr.m2m.capture.review.scan.IScanRecording;
import fr.m2m.capture.review.scanner.IEncodedAxis;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.m2kdata.M2kData;
import fr.multi2000.configurationdecontrole.Trajectoire;

/**
 * Scan using encoders for position
 */
public class AcquireEncodedScan extends AAcquireScan implements IEncodedScan {

	/**
	 * Cached axes, null until the matching getter first builds them; secondAxis stays null when
	 * the scenario has no secondary trajectory.
	 */
	public IScanAxis secondAxis;
	public IScanAxis mainAxis;

	/**
	 * Crée un scan.
	 * @param root racine du fichier de donnée
	 * @param acquisition acquisition n° i
	 */
	public AcquireEncodedScan(M2kData root, AcquireAcquisition acquisition) {
		super(root, acquisition);
	}

	@Override
	public IScanAxis getMainAxis() {
		// The trajectory and encoder lookup runs once, and later calls return the cached axis.
		if(mainAxis == null) {
			int indiceTrajectoire = root.getAcquisition().getScenario().getTrajPrimaire();
			Trajectoire trajectoire = root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(indiceTrajectoire);

			// If no encoded axis has the trajectory's name, the axis is still built, but its
			// encoder is null.
			IEncodedAxis encodedAxis = null;
			// trouver quel codeur grace a l'axe de la trajectoire.
			for (IEncodedAxis ae : acquisition.getScanner().getEncodedAxis()) {
				// Uses exact, case-sensitive name equality, and the first matching encoded axis
				// wins.
				if (ae.getName().equals(trajectoire.getAxe())) {
					encodedAxis = ae;
					break;
				}
			}
			mainAxis = new AcquireScanAxis(trajectoire, encodedAxis, getMainAxisDirection());
		}
		return mainAxis;
	}
	@Override
	public IScanAxis getSecondAxis() {
		// Without a secondary trajectory this returns null, and the scenario check is repeated on
		// every call.
		if (secondAxis == null && root.getAcquisition().getScenario().getHasTrajSecondaire()) {
			int indiceTrajectoire = root.getAcquisition().getScenario().getTrajSecondaire();
			Trajectoire trajectoire = root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(indiceTrajectoire);

			IEncodedAxis encodedAxis = null;
			// trouver quel codeur grace a l'axe de la trajectoire.
			for (IEncodedAxis ae : acquisition.getScanner().getEncodedAxis()) {
				if (ae.getName().equals(trajectoire.getAxe())) {
					encodedAxis = ae;
					break;
				}
			}
			secondAxis = new AcquireScanAxis(trajectoire, encodedAxis, getSecondAxisDirection());
		}
		return secondAxis;
	}

	@Override
	public ILocalPoint getPosition(double mainAxisPosition, double secondAxisPosition) {
		double x = 0, y = 0, z = 0;
		if (getMainAxisDirection() == EAxisDirection.X) {
			x = mainAxisPosition;
		}
		if (getMainAxisDirection() == EAxisDirection.Y) {
			y = mainAxisPosition;
		}
		if (getMainAxisDirection() == EAxisDirection.Z) {
			z = mainAxisPosition;
		}
		// The second position is applied only when a secondary axis exists; if both axes share a
		// direction, it overwrites the main value. Example: main X, second Y, (10, 5) gives (10,
		// 5, 0).
		if (getSecondAxis() != null) {
			if (getSecondAxisDirection() == EAxisDirection.X) {
				x = secondAxisPosition;
			}
			if (getSecondAxisDirection() == EAxisDirection.Y) {
				y = secondAxisPosition;
			}
			if (getSecondAxisDirection() == EAxisDirection.Z) {
				z = secondAxisPosition;
			}
		}
		return new LocalPoint(x, y, z);
	}

	@Override
	public double getMainAxisProjection(ILocalPoint point) {
		if (getMainAxisDirection() == EAxisDirection.X) {
			return point.getX();
		}
		if (getMainAxisDirection() == EAxisDirection.Y) {
			return point.getY();
		}
		if (getMainAxisDirection() == EAxisDirection.Z) {
			return point.getZ();
		}
		// Returns 0 when the main direction is none of X, Y or Z.
		return 0d;
	}

	/**
	 * Unlike getPosition, this does not call getSecondAxis, so the result depends only on
	 * getSecondAxisDirection.
	 */
	@Override
	public double getSecondAxisProjection(ILocalPoint point) {
		if (getSecondAxisDirection() == EAxisDirection.X) {
			return point.getX();
		}
		if (getSecondAxisDirection() == EAxisDirection.Y) {
			return point.getY();
		}
		if (getSecondAxisDirection() == EAxisDirection.Z) {
			return point.getZ();
		}
		return 0d;
	}

	/**
	 * The origin is always (0,0,0), and the x and y arguments do not affect the result.
	 */
	@Override
	public IReference getGroupScanReference(double x, double y) {
		GlobalPoint p = new GlobalPoint(0, 0, 0);
		Vector i, j, k;

		// The primary trajectory index is tested first, so the scanning index is read only when it
		// is not 0. Index 0 swaps i and j (i along Y), scanning index 1 keeps the identity axes,
		// and index 2 swaps them again.
		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 1) {
			i = new Vector(1, 0, 0);
			j = new Vector(0, 1, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 2) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else {
			// Any other scanning index, for example 0 or 3, makes every reference request fail.
			throw new RuntimeException("unknown mechanical reference.");
		}
		return new Reference(p, i, j, k);
	}

	/**
	 * Gives the same result as getGroupScanReference; the transducer and coordinates are not used.
	 */
	@Override
	public IReference getTransducerScanReference(ITransducer transducer, double x, double y) {
		GlobalPoint p = new GlobalPoint(0, 0, 0);
		Vector i, j, k;

		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 1) {
			i = new Vector(1, 0, 0);
			j = new Vector(0, 1, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 2) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else {
			throw new RuntimeException("unknown mechanical reference.");
		}
		return new Reference(p, i, j, k);
	}
	/**
	 * Same selection again, so z is ignored as well.
	 */
	@Override
	public IReference getTransducerScanReference(ITransducer transducer, double x, double y, double z) {
		GlobalPoint p = new GlobalPoint(0, 0, 0);
		Vector i, j, k;

		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 1) {
			i = new Vector(1, 0, 0);
			j = new Vector(0, 1, 0);
			k = new Vector(0, 0, 1);
		} else if (controle.getControleZones(0).getRafales(0).getIndiceMechanicalElectronicScanning() == 2) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else {
			throw new RuntimeException("unknown mechanical reference.");
		}
		return new Reference(p, i, j, k);
	}
	@Override
	public IScanRecording getRecording() {
		// A new recording object is created on each call; nothing is cached.
		return new AcquireEncodedScanRecording(acquisition);
	}

}
