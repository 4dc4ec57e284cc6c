/*
 * Checks NoClass through the plaintext backend: the combined average of both parties' counts and
 * sums, the exception for any length other than 64, and that its record form has no bits.
 */
package org.ralnomex.avg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.oblivm.backend.flexsc.PlainEnv;
import com.oblivm.backend.lang.inter.ISecureRunnable;
import com.oblivm.backend.util.Utils;
import org.junit.Test;

public class NoClassTest {
	private final PlainEnv env = new PlainEnv();

	private int average(int... words) throws Exception {
		ISecureRunnable<Boolean> runnable = new NoClass<>(env);
		Boolean[] result = runnable.main(64, 64, Example.input(env, "" + words[0], "" + words[1]),
				Example.input(env, "" + words[2], "" + words[3]));
		return Utils.toInt(env.outputToAlice(result));
	}

	@Test
	public void averagesBothPartiesTruncatingTowardZero() throws Exception {
		// Sums 10+1 over counts 4+1 give 11/5, truncated to 2; below, -7 over 2 truncates toward
		// zero to -3, not -4.
		assertEquals(2, average(4, 10, 1, 1));
		assertEquals(-3, average(1, -7, 1, 0));
	}

	@Test
	public void lengthsNotWholeWordsThrow() throws Exception {
		NoClass<Boolean> noClass = new NoClass<>(env);
		// The array stays full of nulls, so these asserts hold only if the length check fails
		// before any bit is read.
		Boolean[] bits = new Boolean[70];
		assertEquals("input size doesn't match",
				assertThrows(RuntimeException.class, () -> noClass.main(70, 64, bits, bits)).getMessage());
		assertEquals("input size doesn't match",
				assertThrows(RuntimeException.class, () -> noClass.main(64, 70, bits, bits)).getMessage());
	}

	@Test
	public void recordHasNoBits() throws Exception {
		NoClass<Boolean> noClass = new NoClass<>(env);
		assertEquals(0, noClass.getBits().length);
		assertNotNull(noClass.newObj(null));
		assertNotNull(noClass.newObj(new Boolean[0]));
		// Only null or zero bits make a record; one bit more than the size gives null.
		assertNull(noClass.newObj(new Boolean[1]));
	}
}
