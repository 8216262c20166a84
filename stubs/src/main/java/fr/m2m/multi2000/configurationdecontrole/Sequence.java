// Stand-in for the acquisition configuration class Sequence.
package fr.m2m.multi2000.configurationdecontrole;

/** Sequence of shots. */
public class Sequence {
	private Tir[] tirs;

	public Tir getTirs(int i) {
		return tirs[i];
	}

	public int getTirsLength() {
		return tirs.length;
	}
}
