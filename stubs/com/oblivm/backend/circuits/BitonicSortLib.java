// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.circuits;

import com.oblivm.backend.flexsc.CompEnv;

/** Only built by the project, never called. */
public class BitonicSortLib<T> {
	public BitonicSortLib(CompEnv<T> env) {
	}
}
