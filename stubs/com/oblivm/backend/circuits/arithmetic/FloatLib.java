// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.circuits.arithmetic;

import com.oblivm.backend.flexsc.CompEnv;

/** Only built by the project, never called. */
public class FloatLib<T> {
	public FloatLib(CompEnv<T> env, int widthV, int widthP) {
	}
}
