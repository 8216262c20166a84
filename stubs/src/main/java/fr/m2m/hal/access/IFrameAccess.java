// Stand-in for the data access layer's interface IFrameAccess.
package fr.m2m.hal.access;

import java.io.IOException;

/** Reads one trigger's record of a salvo's recorded item. */
public interface IFrameAccess {
	float[][] read(int salvo, String item, int trigger) throws IOException;
}
