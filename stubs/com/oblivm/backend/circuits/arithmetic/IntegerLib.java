// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.circuits.arithmetic;

import com.oblivm.backend.flexsc.CompEnv;
import com.oblivm.backend.util.Utils;

/** Two's-complement arithmetic on words of up to 64 bits, least significant bit first. */
public class IntegerLib<T> {
	public final T SIGNAL_ZERO;
	private final CompEnv<T> env;

	public IntegerLib(CompEnv<T> env) {
		this.env = env;
		SIGNAL_ZERO = env.inputOfAlice(false);
	}

	private long value(T[] x) {
		boolean[] bits = env.outputToAlice(x);
		long res = bits[bits.length - 1] ? -1 : 0;
		for (int i = bits.length - 1; i >= 0; --i)
			res = res << 1 | (bits[i] ? 1 : 0);
		return res;
	}

	public T[] add(T[] x, T[] y) {
		return env.inputOfAlice(Utils.fromInt(value(x) + value(y), x.length));
	}

	/** Signed quotient, truncated toward zero. */
	public T[] div(T[] x, T[] y) {
		// A zero divisor throws ArithmeticException here, while ObliVM's division circuit works on
		// secret bits and cannot throw on the divisor's value.
		return env.inputOfAlice(Utils.fromInt(value(x) / value(y), x.length));
	}
}
