// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.util;

public class Utils {
	/** The bits of value, least significant first, sign-extended to width. */
	public static boolean[] fromInt(long value, int width) {
		boolean[] res = new boolean[width];
		for (int i = 0; i < width; ++i)
			res[i] = (value >> Math.min(i, 63) & 1) == 1;
		return res;
	}

	public static int toInt(boolean[] value) {
		int res = 0;
		for (int i = 31; i >= 0; --i)
			res = res << 1 | (value[i] ? 1 : 0);
		return res;
	}
}
