// Stand-in for the acquisition configuration helper class M2kDataEx.
package fr.m2m.multi2000.m2kdataextend;

/** Helpers on the acquisition configuration. */
public class M2kDataEx {
	public static int compareVersions(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int c = Long.compare(part(pa, i), part(pb, i));
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	private static long part(String[] parts, int i) {
		String digits = i < parts.length ? parts[i].trim().replaceAll("\\D.*", "") : "";
		return digits.isEmpty() ? 0 : Long.parseLong(digits);
	}
}
