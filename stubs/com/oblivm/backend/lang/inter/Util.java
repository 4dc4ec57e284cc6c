// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.lang.inter;

import com.oblivm.backend.flexsc.CompEnv;
import com.oblivm.backend.oram.SecureArray;

import java.util.Arrays;

public class Util {
	/** Word i of the result is bits i*bitLength up to (i+1)*bitLength of intA. */
	@SuppressWarnings("unchecked")
	public static <T> SecureArray<T> intToSecArray(CompEnv<T> env, T[] intA, int bitLength, int length) {
		T[][] words = (T[][]) new Object[length][];
		for (int i = 0; i < length; ++i)
			words[i] = Arrays.copyOfRange(intA, i * bitLength, (i + 1) * bitLength);
		return new SecureArray<>(env, words);
	}
}
