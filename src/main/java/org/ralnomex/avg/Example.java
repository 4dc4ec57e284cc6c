/*
 * Packs each party's count and sum from the arguments into one 64-bit word, runs NoClass on both
 * words in the plaintext environment and prints bits 0 to 31 of its result as an int.
 */
package org.ralnomex.avg;

import com.oblivm.backend.flexsc.PlainEnv;
import com.oblivm.backend.lang.inter.ISecureRunnable;
import com.oblivm.backend.util.Utils;

/**
 * Does the ObliVM runtime's part in the plaintext environment: the arguments are Alice's count and
 * sum, then Bob's, and the average of both parties' data is printed.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		PlainEnv env = new PlainEnv();
		ISecureRunnable<Boolean> runnable = new NoClass<>(env);
		Boolean[] alice = input(env, args[0], args[1]);
		Boolean[] bob = input(env, args[2], args[3]);
		System.out.println(Utils.toInt(env.outputToAlice(runnable.main(64, 64, alice, bob))));
	}

	/** Word 0 is the count, word 1 the sum. */
	static Boolean[] input(PlainEnv env, String count, String sum) {
		// Masking the count stops a negative one from sign-extending over the sum: count -1 and
		// sum 5 give 5<<32 | 0xffffffff, not -1.
		long words = (long) Integer.parseInt(sum) << 32 | Integer.parseInt(count) & 0xffffffffL;
		return env.inputOfAlice(Utils.fromInt(words, 64));
	}
}
