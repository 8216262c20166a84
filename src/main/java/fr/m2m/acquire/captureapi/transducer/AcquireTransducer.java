package fr.m2m.acquire.captureapi.transducer;

import fr.m2m.acquire.capturemodel.Probe;
import fr.m2m.acquire.capturemodel.Transducer;
import fr.m2m.capture.review.transducer.IProbe;
import fr.m2m.capture.review.transducer.ITransducer;

import java.util.ArrayList;
import java.util.List;

/**
 * Transducer identified by its index in the capture model. setModel must be called before any
 * getter.
 */
public class AcquireTransducer implements ITransducer {

	private final int id;
	private Transducer model;
	private ArrayList<IProbe> listProbe;

	public AcquireTransducer(int id) {
		this.id = id;
	}

	public void setModel(Transducer model) {
		this.model = model;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return model.getName();
	}

	/**
	 * Built on first call, one probe per model probe in model order, and reused after that.
	 */
	@Override
	public List<IProbe> getProbes() {
		if (listProbe == null) {
			listProbe = new ArrayList<IProbe>();
			for (Probe probe : model.getProbes()) {
				listProbe.add(new AcquireProbe(probe));
			}
		}
		return listProbe;
	}

}
