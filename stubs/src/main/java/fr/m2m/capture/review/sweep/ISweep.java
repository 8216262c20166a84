// Stand-in for the capture review API interface ISweep.
package fr.m2m.capture.review.sweep;

import fr.m2m.capture.review.transducer.EWaveType;

import java.util.List;

/** Sweep of a salvo and its shots. */
public interface ISweep {
	EWaveType getWaveType();
	List<IShot> getShots();
	ESweepType type();
	ISectorialSweep asSectorial();
	ILinearSweep asLinear();
	ICompoundSweep asCompound();
	ICustomSweep asCustom();
}
