// Stand-in for the capture review API interface ISalvo.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.ELang;
import fr.m2m.capture.review.gain.IGain;
import fr.m2m.capture.review.sweep.ISweep;
import fr.m2m.capture.review.transducer.IProbe;

/** Salvo of an acquisition. */
public interface ISalvo {
	String getName();
	String getName(ELang lang);
	IProbe getEmitter();
	IPulse getPulse();
	IProbe getReceiver();
	IDigitization getDigitization();
	IGain getGain();
	ISweep getSweep();
	IStandardSalvo asStandardSalvo();
	ITfmSalvo asTfmSalvo();
	IAtfmSalvo asAtfmSalvo();
	ESalvoType type();
}
