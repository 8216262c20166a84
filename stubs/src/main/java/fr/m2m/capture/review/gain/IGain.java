// Stand-in for the capture review API interface IGain.
package fr.m2m.capture.review.gain;

/** Gain settings of a salvo. */
public interface IGain {
	float getAnalogicalGain();
	float getDigitalGain();
	float getAdjustmentGain();
	ITcg getTcg();
	IDac getDac();
	IDgs getDgs();
	IGainRecording getRecording();
	IBeamBalancing getBeamBalancing();
}
