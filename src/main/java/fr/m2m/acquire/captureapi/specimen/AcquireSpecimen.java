package fr.m2m.acquire.captureapi.specimen;

import fr.m2m.acquire.capturemodel.Specimen;
import fr.m2m.capture.review.specimen.EGeometryType;
import fr.m2m.capture.review.specimen.ICylinder;
import fr.m2m.capture.review.specimen.IGeometry;
import fr.m2m.capture.review.specimen.ISpecimen;

/**
 * One object serves as the specimen, its geometry and, for a cylinder, the cylinder itself.
 * setModel must be called before any getter.
 */
public class AcquireSpecimen implements ISpecimen, IGeometry, ICylinder {

	private Specimen model;

	public void setModel(Specimen model) {
		this.model = model;
	}

	@Override
	public IGeometry getGeometry() {
		return this;
	}

	/**
	 * Model type 1 is a cylinder; any other type is a plane.
	 */
	@Override
	public EGeometryType type() {
		if (model.getType() == 1) {
			return EGeometryType.CYLINDER;
		}
		return EGeometryType.PLANE;
	}

	@Override
	public ICylinder asCylinder() {
		if (type() == EGeometryType.CYLINDER) {
			return this;
		}
		return null;
	}

	@Override
	public double getExternalRadius() {
		return model.getExternalRadius();
	}

}
