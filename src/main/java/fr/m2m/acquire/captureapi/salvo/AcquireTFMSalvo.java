/*
 * Presents one TFM salvo through the ITfmSalvo view. After the inherited setModels wiring, it
 * builds one recording and one imaging area from the salvo's configuration, and it translates the
 * sweep's numeric TFM mode code into an ETfmMode. The recording and area are rebuilt on each
 * setModels call and otherwise only handed out by the getters.
 */
package fr.m2m.acquire.captureapi.salvo;

import fr.m2m.acquire.captureapi.AcquireAcquisition;
import fr.m2m.acquire.capturemodel.SalvoSweep;
import fr.m2m.capture.review.colorMap.IColorMap;
import fr.m2m.capture.review.salvo.ESalvoType;
import fr.m2m.capture.review.salvo.ETfmMode;
import fr.m2m.capture.review.salvo.ITfmArea;
import fr.m2m.capture.review.salvo.ITfmRecording;
import fr.m2m.capture.review.salvo.ITfmSalvo;
import fr.m2m.capture.review.transducer.ITransducer;
import fr.m2m.multi2000.configurationdecontrole.Rafale;
import fr.m2m.multi2000.m2kdata.M2kData;

public class AcquireTFMSalvo extends AcquireSalvo implements ITfmSalvo {

	public AcquireTfmRecording acquireTfmRecording;
	public AcquireTfmArea tfmArea;

	@Override
	public void setModels(AcquireAcquisition acquisition, M2kData root, Rafale rafale, SalvoSweep sweep,
			ITransducer tr) {
		// The superclass call comes first so that init reads root and rafSource as that call
		// leaves them.
		super.setModels(acquisition, root, rafale, sweep, tr);
		init();
	}

	private void init() {
		// The image index is fixed at 0, so this recording always addresses the salvo's first
		// image.
		acquireTfmRecording = new AcquireTfmRecording(root, rafSource.getIndex(), 0);
		tfmArea = new AcquireTfmArea(rafSource, root.getCaptureModel());
	}

	@Override
	public ETfmMode getMode() {
		// Codes 0, 3 and 4 and any unlisted value fall back to LL, so an unexpected code is never
		// rejected. For example, 6 gives TTT and 12 gives LL.
		int mode = modelSweep.getModeTFM();
		switch (mode) {
		case 1:
			return ETfmMode.LL;
		case 2:
			return ETfmMode.TT;
		case 5:
			return ETfmMode.LLL;
		case 6:
			return ETfmMode.TTT;
		case 7:
			return ETfmMode.LLLL;
		case 8:
			return ETfmMode.TTTT;
		case 9:
			return ETfmMode.TLT;
		case 10:
			return ETfmMode.TLL;
		case 11:
			return ETfmMode.LTT;
		case 3:
		case 0:
		case 4:
			return ETfmMode.LL;
		default:
			return ETfmMode.LL;
		}
	}

	@Override
	public ITfmArea getArea() {
		return tfmArea;
	}

	@Override
	public IColorMap getImageValueColorMap() {
		return null;
	}

	@Override
	public IColorMap getImageDepthColorMap() {
		return null;
	}

	@Override
	public ITfmRecording getRecording() {
		return acquireTfmRecording;
	}

	@Override
	public ESalvoType type() {
		return ESalvoType.TFM;
	}

	@Override
	public ITfmSalvo asTfmSalvo() {
		return this;
	}

}
