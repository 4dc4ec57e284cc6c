// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.lang.inter;

public interface ISecureRunnable<T> {
	T[] main(int len1, int len2, T[] a1, T[] a2) throws Exception;
}
