// Stand-in for the acquisition configuration class ParametresMecanique.
package fr.multi2000.configurationdecontrole;

/** Mechanical parameters: robot, trajectories and coders. */
public class ParametresMecanique {
	private String robotDescription;
	private Trajectoire[] trajectoires;
	private Coder[] coders;

	public String getRobotDescription() {
		return robotDescription;
	}

	public Trajectoire getTrajectoires(int i) {
		return trajectoires[i];
	}

	public Coder[] getCoders() {
		return coders;
	}

	public int getCodersLength() {
		return coders.length;
	}
}
