// Plaintext stand-in for the ObliVM backend, which no registry serves.
package com.oblivm.backend.flexsc;

public interface IWritable<T, D> {
	int numBits();

	D[] getBits() throws Exception;

	T newObj(D[] o) throws Exception;

	T fake() throws Exception;

	T muxFake(D cond) throws Exception;
}
