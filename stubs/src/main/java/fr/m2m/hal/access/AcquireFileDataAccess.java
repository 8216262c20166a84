// Stand-in for the data access layer's class AcquireFileDataAccess.
package fr.m2m.hal.access;

import fr.m2m.multi2000.configurationdecontrole.Rafale;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Recorded files of an acquisition: trigger count and total size. */
public class AcquireFileDataAccess {
	File folder;
	private int nbTriggers;
	private long binDataSize;

	public void open(String path) {
		folder = new File(path.replace('\\', '/'));
	}

	public void initUsData(Rafale[] rafales) throws IOException {
		int fewest = Integer.MAX_VALUE;
		binDataSize = 0;
		for (Rafale rafale : rafales) {
			String prefix = rafale.getIndex() + "_";
			File[] files = folder.listFiles((dir, name) -> name.startsWith(prefix) && name.endsWith(".bin"));
			if (files == null) {
				throw new IOException("Cannot list " + folder);
			}
			for (File file : files) {
				try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
					ByteBuffer header = bytes(raf, 8);
					long recordBytes = 4L * header.getInt() * header.getInt();
					long records = recordBytes > 0 ? (raf.length() - 8) / recordBytes : 0;
					fewest = (int) Math.min(fewest, records);
					binDataSize += raf.length();
				}
			}
		}
		nbTriggers = fewest == Integer.MAX_VALUE ? 0 : fewest;
	}

	public int getNbTriggers() {
		return nbTriggers;
	}

	public long getBinDataSize() {
		return binDataSize;
	}

	static ByteBuffer bytes(RandomAccessFile raf, int n) throws IOException {
		byte[] b = new byte[n];
		raf.readFully(b);
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
	}
}
