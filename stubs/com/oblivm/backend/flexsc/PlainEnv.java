// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.flexsc;

/** A bit is a Boolean: input is taken as given and output read back as it is. */
public class PlainEnv implements CompEnv<Boolean> {
	public Boolean[] newTArray(int len) {
		return new Boolean[len];
	}

	public Boolean inputOfAlice(boolean in) {
		return in;
	}

	public boolean[] outputToAlice(Boolean[] out) {
		boolean[] res = new boolean[out.length];
		for (int i = 0; i < out.length; ++i)
			res[i] = out[i];
		return res;
	}
}
