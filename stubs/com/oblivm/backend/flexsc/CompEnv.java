// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.flexsc;

public interface CompEnv<T> {
	T[] newTArray(int len);

	T inputOfAlice(boolean in);

	default T[] inputOfAlice(boolean[] in) {
		T[] res = newTArray(in.length);
		for (int i = 0; i < in.length; ++i)
			res[i] = inputOfAlice(in[i]);
		return res;
	}

	boolean[] outputToAlice(T[] out);
}
