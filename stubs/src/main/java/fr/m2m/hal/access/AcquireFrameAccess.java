// Stand-in for the data access layer's class AcquireFrameAccess.
package fr.m2m.hal.access;

import fr.m2m.capture.modelacqui.IAcquiInfo;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

/** Reads records from the files <salvo>_<item>.bin of the acquisition folder. */
public class AcquireFrameAccess implements IFrameAccess {
	private final AcquireFileDataAccess access;

	public AcquireFrameAccess(AcquireFileDataAccess access, IAcquiInfo info) {
		this.access = access;
	}

	public float[][] read(int salvo, String item, int trigger) throws IOException {
		try (RandomAccessFile raf = new RandomAccessFile(new File(access.folder, salvo + "_" + item + ".bin"), "r")) {
			ByteBuffer header = AcquireFileDataAccess.bytes(raf, 8);
			int rows = header.getInt();
			int columns = header.getInt();
			long recordBytes = 4L * rows * columns;
			raf.seek(8 + trigger * recordBytes);
			FloatBuffer data = AcquireFileDataAccess.bytes(raf, (int) recordBytes).asFloatBuffer();
			float[][] frame = new float[rows][columns];
			for (float[] row : frame) {
				data.get(row);
			}
			return frame;
		}
	}
}
