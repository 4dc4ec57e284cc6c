// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.oram;

import com.oblivm.backend.flexsc.CompEnv;
import com.oblivm.backend.util.Utils;

public class SecureArray<T> {
	private final CompEnv<T> env;
	private final T[][] words;

	public SecureArray(CompEnv<T> env, T[][] words) {
		this.env = env;
		this.words = words;
	}

	public T[] read(T[] index) {
		// The index is decoded in the clear to pick the word, unlike ObliVM's ORAM read, which
		// keeps the index secret.
		return words[Utils.toInt(env.outputToAlice(index))];
	}
}
