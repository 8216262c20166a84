/*
 * Base for scans built from an acquisition's control configuration. It maps the numeric settings
 * for specimen origin, scanning orientation, mechanical column index and trajectory steps onto the
 * IScan model of references, axis directions, signs and offsets. The constructor caches the
 * control of the first ultrasonic setting, and every query reads that control and the root data
 * again. Per-transducer queries first resolve the transducer to its salvo in the first control
 * zone and read that salvo's probe reference. Unsupported codes raise runtime exceptions in the
 * reference and direction methods, while the offset methods fall back to 0.
 */
package fr.m2m.acquire.captureapi.scan;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.captureapi.geom.GlobalPoint;
import fr.m2m.acquire.captureapi.geom.Reference;
import fr.m2m.acquire.captureapi.geom.Vector;
import fr.m2m.capture.review.geometry.IReference;
import fr.m2m.capture.review.scan.EAxisDirection;
import fr.m2m.capture.review.scan.EAxisSign;
import fr.m2m.capture.review.scan.IScan;
import fr.m2m.capture.review.specimen.EGeometryFace;
import fr.m2m.capture.review.specimen.EGeometryType;
import fr.m2m.capture.review.specimen.IGeometry;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Controle;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.configurationdecontrole.ReperePiece;
import fr.m2m.multi2000.configurationdecontrole.ReperePlatine;
import fr.m2m.multi2000.configurationdecontrole.RepereSonde;
import fr.m2m.multi2000.m2kdata.M2kData;

import java.util.List;

public abstract class AAcquireScan implements IScan {

	public M2kData root;
	public AcquireAcquisition acquisition;

	public Controle controle;

	public AAcquireScan(M2kData root, AcquireAcquisition acqui) {
		this.root = root;
		this.acquisition = acqui;
		// Only the first ultrasonic setting is used, and every method below relies on this cached
		// control.
		this.controle = root.getConfigurationDeControle().getReglagesUs(0).getControle();
	}

	@Override
	public IReference getSpecimenReference() {
		ReperePiece rp = controle.getReperePiece();
		// Even origin types (0, 2, 4, 6) keep the second axis along +Y and odd ones (1, 3, 5)
		// point it along -Y. Any other type is rejected. The first and third axes stay X and Z.
		Vector upperFaceX = new Vector(0, 1, 0);
		switch (rp.getTypeOrigine()) {
		case 0:
		case 2:
		case 4:
		case 6:
			upperFaceX = new Vector(0, 1, 0);
			break;
		case 1:
		case 3:
		case 5:
			upperFaceX = new Vector(0, -1, 0);
			break;
		default:
			throw new RuntimeException("Specimen origine not supported");
		}
		GlobalPoint pos = new GlobalPoint(rp.getOffsetX(), rp.getOffsetY(), rp.getOffsetZ());
		return new Reference(pos, new Vector(1, 0, 0), upperFaceX, new Vector(0, 0, 1));
	}

	@Override
	public IReference getGroupScanReference() {
		ReperePlatine rpm = controle.getReperePlatine();
		GlobalPoint pos = new GlobalPoint(rpm.getOffsetScanning(), rpm.getOffsetIncrement(), 0);
		Vector i, j, k;

		// A main trajectory index of 0 swaps the first two axes (i along Y, j along X) whatever
		// the orientation. Otherwise orientation 1 or 3 keeps X then Y, orientation 2 swaps them,
		// and any other value throws.
		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else {
			if (controle.getScanningOrientation() == 1 || controle.getScanningOrientation() == 3) {
				i = new Vector(1, 0, 0);
				j = new Vector(0, 1, 0);
				k = new Vector(0, 0, 1);
			} else if (controle.getScanningOrientation() == 2) {
				i = new Vector(0, 1, 0);
				j = new Vector(1, 0, 0);
				k = new Vector(0, 0, 1);
			} else {
				throw new RuntimeException("unknown mechanical reference.");
			}
		}

		return new Reference(pos, i, j, k);
	}

	@Override
	public List<ITransducer> getTransducers() {
		return acquisition.getTransducers();
	}

	@Override
	public IReference getTransducerScanReference(ITransducer tr) {
		RepereSonde rs = getRafaleFromTransducer(tr).getRepereSonde();
		// Uses the same axis choice as the group reference, but the origin comes from the probe
		// offsets of the salvo this transducer belongs to.
		GlobalPoint pos = new GlobalPoint(rs.getOffsetScanningRef(), rs.getOffsetIncrementRef(), rs.getOffsetZRef());
		Vector i, j, k;

		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			i = new Vector(0, 1, 0);
			j = new Vector(1, 0, 0);
			k = new Vector(0, 0, 1);
		} else {
			if (controle.getScanningOrientation() == 1 || controle.getScanningOrientation() == 3) {
				i = new Vector(1, 0, 0);
				j = new Vector(0, 1, 0);
				k = new Vector(0, 0, 1);
			} else if (controle.getScanningOrientation() == 2) {
				i = new Vector(0, 1, 0);
				j = new Vector(1, 0, 0);
				k = new Vector(0, 0, 1);
			} else {
				throw new RuntimeException("unknown mechanical reference.");
			}
		}

		return new Reference(pos, i, j, k);
	}

	@Override
	public EAxisDirection getMainAxisDirection() {
		// Orientation codes 1, 2 and 3 map to X, Y and THETA. Any other code throws, and
		// getSecondAxisDirection inherits that exception when it consults this method.
		switch (controle.getScanningOrientation()) {
		case 1:
			return EAxisDirection.X;
		case 2:
			return EAxisDirection.Y;
		case 3:
			return EAxisDirection.THETA;
		default:
			throw new UnsupportedOperationException();
		}
	}

	@Override
	public EAxisSign getMainAxisSign() {
		boolean positive = true;
		int mainTraject = root.getAcquisition().getScenario().getTrajPrimaire();
		// Starts from the sign of the main trajectory's step, where a step of zero or less counts
		// as negative.
		positive &= root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(mainTraject)
				.getPas() > 0;
		// For orientation 2, an odd origin type flips the sign. For example, step -2, orientation
		// 2 and origin type 3 give false, then true, so the result is POSITIVE. Origin types not
		// listed leave the sign unchanged.
		if (controle.getScanningOrientation() == 2) {
			switch (controle.getReperePiece().getTypeOrigine()) {
			case 0, 2, 4, 6:
				break;
			case 1, 3, 5:
				positive = !positive;
				break;
			}
		}
		return positive ? EAxisSign.POSITIVE : EAxisSign.NEGATIVE;
	}

	@Override
	public EAxisDirection getSecondAxisDirection() {
		// A main trajectory index of 0 gives X without consulting the orientation. Otherwise a
		// cylinder pairs Y with THETA and rejects X, while any other geometry swaps X and Y and
		// keeps THETA as THETA.
		if (root.getAcquisition().getScenario().getTrajPrimaire() == 0) {
			return EAxisDirection.X;
		} else {
			if (this.acquisition.getSpecimen().getGeometry().type() == EGeometryType.CYLINDER) {
				if (getMainAxisDirection() == EAxisDirection.Y) {
					return EAxisDirection.THETA;
				} else if (getMainAxisDirection() == EAxisDirection.THETA) {
					return EAxisDirection.Y;
				} else {
					throw new UnsupportedOperationException();
				}
			} else {
				if (getMainAxisDirection() == EAxisDirection.X) {
					return EAxisDirection.Y;
				} else if (getMainAxisDirection() == EAxisDirection.Y) {
					return EAxisDirection.X;
				} else if (getMainAxisDirection() == EAxisDirection.THETA) {
					return EAxisDirection.THETA;
				} else {
					throw new UnsupportedOperationException();
				}
			}
		}
	}

	@Override
	public EAxisSign getSecondAxisSign() {
		boolean positive = true;
		int secondaryTraject = root.getAcquisition().getScenario().getTrajSecondaire();
		positive &= root.getConfigurationDeControle().getParametresMecanique().getTrajectoires(secondaryTraject)
				.getPas() > 0;
		// Mirrors getMainAxisSign, except that here odd origin types flip the sign for every
		// orientation except 2. The origin therefore never flips both axis signs at once.
		if (controle.getScanningOrientation() != 2) {
			switch (controle.getReperePiece().getTypeOrigine()) {
			case 0, 2, 4, 6:
				break;
			case 1, 3, 5:
				positive = !positive;
				break;
			}
		}
		return positive ? EAxisSign.POSITIVE : EAxisSign.NEGATIVE;
	}

	@Override
	public double getGroupOffset(EAxisDirection axis) {
		// Only cylinder and plane geometries are handled. For each, the orientation that matches
		// the geometry (3 for a cylinder, 1 for a plane) puts the scanning offset on the main axis
		// and the increment offset on the other. Otherwise a column index of 2 swaps them. Any
		// other combination, or an axis outside the pair, gives 0.
		if (this.acquisition.getSpecimen().getGeometry().type() == EGeometryType.CYLINDER) {
			if (controle.getScanningOrientation() == 3) {
				if (axis == EAxisDirection.THETA) {
					return controle.getReperePlatine().getOffsetScanning();
				} else if (axis == EAxisDirection.Y) {
					return controle.getReperePlatine().getOffsetIncrement();
				} else {
					return 0;
				}
			} else if (controle.getIndiceMechanicalReferenceColonne() == 2) {
				if (axis == EAxisDirection.Y) {
					return controle.getReperePlatine().getOffsetScanning();
				} else if (axis == EAxisDirection.THETA) {
					return controle.getReperePlatine().getOffsetIncrement();
				} else {
					return 0;
				}
			}
		} else if (this.acquisition.getSpecimen().getGeometry().type() == EGeometryType.PLANE) {
			if (controle.getScanningOrientation() == 1) {
				if (axis == EAxisDirection.X) {
					return controle.getReperePlatine().getOffsetScanning();
				} else if (axis == EAxisDirection.Y) {
					return controle.getReperePlatine().getOffsetIncrement();
				} else {
					return 0;
				}
			} else if (controle.getIndiceMechanicalReferenceColonne() == 2) {
				if (axis == EAxisDirection.Y) {
					return controle.getReperePlatine().getOffsetScanning();
				} else if (axis == EAxisDirection.X) {
					return controle.getReperePlatine().getOffsetIncrement();
				} else {
					return 0;
				}
			}
		}
		return 0;
	}

	@Override
	public double getTransducerOffset(ITransducer tr, EAxisDirection axis) {
		// Applies the same selection rules as getGroupOffset, but to the probe reference offsets
		// of the transducer's salvo instead of the group offsets.
		RepereSonde rs = getRafaleFromTransducer(tr).getRepereSonde();
		if (this.acquisition.getSpecimen().getGeometry().type() == EGeometryType.CYLINDER) {
			if (controle.getScanningOrientation() == 3) {
				if (axis == EAxisDirection.THETA) {
					return rs.getOffsetScanningRef();
				} else if (axis == EAxisDirection.Y) {
					return rs.getOffsetIncrementRef();
				} else {
					return 0;
				}
			} else if (controle.getIndiceMechanicalReferenceColonne() == 2) {
				if (axis == EAxisDirection.Y) {
					return rs.getOffsetScanningRef();
				} else if (axis == EAxisDirection.THETA) {
					return rs.getOffsetIncrementRef();
				} else {
					return 0;
				}
			}
		} else if (this.acquisition.getSpecimen().getGeometry().type() == EGeometryType.PLANE) {
			if (controle.getScanningOrientation() == 1) {
				if (axis == EAxisDirection.X) {
					return rs.getOffsetScanningRef();
				} else if (axis == EAxisDirection.Y) {
					return rs.getOffsetIncrementRef();
				} else {
					return 0;
				}
			} else if (controle.getIndiceMechanicalReferenceColonne() == 2) {
				if (axis == EAxisDirection.Y) {
					return rs.getOffsetScanningRef();
				} else if (axis == EAxisDirection.X) {
					return rs.getOffsetIncrementRef();
				} else {
					return 0;
				}
			}

		}
		return 0;
	}

	@Override
	public double getTransducerOrientation(ITransducer tr) {
		return getRafaleFromTransducer(tr).getRepereSonde().getRotation();
	}

	@Override
	public IGeometry getInspectedGeometry(ITransducer tr) {
		// The transducer is not used, because all transducers share the specimen's geometry.
		return this.acquisition.getSpecimen().getGeometry();
	}

	@Override
	public EGeometryFace getInspectedFace(ITransducer tr) {
		// The top face is returned for every transducer.
		return EGeometryFace.TOP;
	}

	private Rafale getRafaleFromTransducer(ITransducer tr) {
		// The acquisition supplies the salvo index, and the salvo is then looked up in the first
		// control zone only.
		int idSalvo = this.acquisition.getIndiceSalvoFromTransducer(tr);
		return this.controle.getControleZones(0).getRafales(idSalvo);
	}

}
