// Stand-in for the capture review API interface IStandardSalvo.
package fr.m2m.capture.review.salvo;

import fr.m2m.capture.review.gate.IGate;

import java.util.List;

/** Standard salvo with gates. */
public interface IStandardSalvo extends ISalvo {
	List<IGate> getGates();
	IGate getSynchroGate();
	ITofdSettings getTofdSettings();
}
