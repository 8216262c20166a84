/*
 * Keeps the mechanical parameters and the scenario taken from the root, and names the scanner
 * after the robot description, or a fixed label when it is null. The encoded-axis list is built on
 * first request: the coder named like the primary trajectory's axis gets input 0, and the one
 * named like the secondary trajectory's axis gets input 1.
 */
package fr.m2m.acquire.captureapi.scanner;

import fr.m2m.capture.review.scanner.IEncodedAxis;
import fr.m2m.capture.review.scanner.IScanner;
import fr.m2m.multi2000.m2kdata.M2kData;
import fr.multi2000.acquisition.Scenario;
import fr.multi2000.configurationdecontrole.Coder;
import fr.multi2000.configurationdecontrole.ParametresMecanique;

import java.util.ArrayList;
import java.util.List;

/**
 * Obtient les statistiques et résolutions du scanner utilisé pour le scan le plus basique, celui par crantage.
 */
public abstract class AcquireScanner implements IScanner {

	public ParametresMecanique model;
	public Scenario scenario;
	public List<IEncodedAxis> listCoder;
	
	/**
	 * Later getters read only these two fields, never the root.
	 */
	public AcquireScanner(M2kData root) {
		this.model = root.getConfigurationDeControle().getParametresMecanique();
		this.scenario = root.getAcquisition().getScenario();
	}
	
	@Override
	public String getName() {
		if(model.getRobotDescription() != null) {
			return model.getRobotDescription();
		} else {
			return "Acquire Scanner";
		}
	}
	
	@Override
	public List<IEncodedAxis> getEncodedAxis() {
		// Built once; every later caller receives the same list instance.
		if (listCoder == null) {
			this.listCoder = new ArrayList<>();
			
			String main = model.getTrajectoires(scenario.getTrajPrimaire()).getAxe();
			String second = null;
			if(scenario.getHasTrajSecondaire()) {
				second = model.getTrajectoires(scenario.getTrajSecondaire()).getAxe();
			}

			Coder[] coders = model.getCoders();
			for(Coder c : coders) {
				// The first coder with a matching name is used; if none matches, the list has no
				// input-0 entry, and a secondary coder may be its first element while keeping
				// input 1.
				if(c.getName().equals(main)) {
					this.listCoder.add(new AcquireEncodedAxis(c, 0));
					break;
				}
			}
			// If both trajectories name the same axis, the same coder is added twice, with inputs
			// 0 and 1.
			if(second != null) {
				for(Coder c : coders) {
					if(c.getName().equals(second)) {
						this.listCoder.add(new AcquireEncodedAxis(c, 1));
						break;
					}
				}
			}
			
		}
		return listCoder;
	}
}
