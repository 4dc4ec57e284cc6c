/*
 * Computes the average of two parties' secure aggregates. The bit-array main checks that each
 * input is a whole number of 32-bit ints, wraps each as a secure array and passes both to the
 * array main. That method reads a count and a sum from each array, adds them pairwise and divides.
 * As an IWritable it holds no secure bits, so newObj and fake just return fresh instances.
 */
package org.ralnomex.avg;

import com.oblivm.backend.circuits.BitonicSortLib;
import com.oblivm.backend.circuits.arithmetic.FloatLib;
import com.oblivm.backend.circuits.arithmetic.IntegerLib;
import com.oblivm.backend.flexsc.CompEnv;
import com.oblivm.backend.flexsc.IWritable;
import com.oblivm.backend.lang.inter.ISecureRunnable;
import com.oblivm.backend.lang.inter.Util;
import com.oblivm.backend.oram.SecureArray;
import com.oblivm.backend.util.Utils;

import java.io.Serializable;

public class NoClass<t__T> implements IWritable<NoClass<t__T>,t__T>, Serializable, ISecureRunnable<t__T>{
	private static final long serialVersionUID = 1L;
	public CompEnv<t__T> env;
	public IntegerLib<t__T> intLib;
	public BitonicSortLib<t__T> sortLib;
	public FloatLib<t__T> floatLib;
	public NoClass<t__T> noclass= this;
	public NoClass(CompEnv<t__T> env)throws Exception{
		this.env = env;
		intLib = new IntegerLib<>(env);
		sortLib = new BitonicSortLib<>(env);
		floatLib = new FloatLib<>(env,24,8); 
	}
	
	/**
	 * Zero width means getBits yields an empty array and newObj accepts only null or empty input.
	 */
	public int numBits(){
		return 0;
	}
	
	public t__T[] getBits() throws Exception{
		t__T[] v = env.newTArray(numBits());
		return v;
	}
	
	@Override
	public NoClass<t__T> newObj(t__T[] o) throws Exception{
		if (o == null) {
			o = env.newTArray(numBits());
			for (int i = 0; i < numBits(); ++i) 
				o[i] = intLib.SIGNAL_ZERO;
		}
		// Any non-empty array is rejected, so a 32-bit input returns null.
		if (o.length != numBits())
			return null;
		NoClass<t__T> res = new NoClass<>(env);
		return res;
	}
	
	@Override
	public NoClass<t__T> fake() throws Exception { //should be called only on leaf nodes as it generates fake data
		NoClass<t__T> res = new NoClass<>(env);
		return res;
	}
	@Override
	public NoClass<t__T> muxFake(t__T cond) throws Exception { //should be called only on leaf nodes as it generates fake data
		NoClass<t__T> res = new NoClass<>(env);
		return res;
	}
	
	public t__T[] main(int n1, int n2, SecureArray<t__T> first, SecureArray<t__T> second) throws Exception {
		// zero-initialized secure locals
		env.inputOfAlice(Utils.fromInt(0, 32));
		env.inputOfAlice(Utils.fromInt(0, 32));
		env.inputOfAlice(Utils.fromInt(0, 32));
		env.inputOfAlice(Utils.fromInt(0, 32));
		env.inputOfAlice(Utils.fromInt(0, 32));
		env.inputOfAlice(false);
		
		// index 0 holds the count, index 1 holds the sum
		t__T[] countFirst = first.read(env.inputOfAlice(Utils.fromInt(0, 32)));
		t__T[] countSecond = second.read(env.inputOfAlice(Utils.fromInt(0, 32)));
		t__T[] sumFirst = first.read(env.inputOfAlice(Utils.fromInt(1, 32)));
		t__T[] sumSecond = second.read(env.inputOfAlice(Utils.fromInt(1, 32)));
		t__T[] totalSum = intLib.add(sumFirst, sumSecond);
		t__T[] totalCount = intLib.add(countFirst, countSecond);
		// Integer division truncates: sums 10 and 11 with counts 2 and 2 give 21 / 4 = 5.
		return intLib.div(totalSum, totalCount);
	}
	
	
	public t__T[] main(int len1, int len2, t__T[] a1, t__T[] a2)  throws Exception {
		// The lengths are bit counts that must divide evenly into 32-bit ints: 64 bits gives 2
		// ints, while 70 bits gives 2 * 32 = 64 ≠ 70 and throws.
		int len1ints = len1 / 32;
		int len2ints = len2 / 32;
		if(len1ints * 32 != len1) {
			throw new RuntimeException("input size doesn't match");
		}
		if(len2ints * 32 != len2) {
			throw new RuntimeException("input size doesn't match");
		}
		// Each bit array becomes a secure array of that many 32-bit elements, so indexes 0 and 1
		// address whole ints.
		return main(len1ints, len2ints, Util.intToSecArray(env, a1, 32, len1ints), Util.intToSecArray(env, a2, 32, len2ints));
	}

}
