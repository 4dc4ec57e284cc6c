/*
 * Checks that the generated Count and Aggregate8 records split a bit array into a 32-bit cnt
 * followed by the rest, give the same bits back in that order, fill all-false bits for null, and
 * return null for any other length.
 */
package org.ralnomex.generated.comorbidity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.oblivm.backend.flexsc.PlainEnv;
import java.util.Arrays;
import org.junit.Test;

public class RecordsTest {
	private final PlainEnv env = new PlainEnv();

	private static Boolean[] bits(int length) {
		Boolean[] res = new Boolean[length];
		for (int i = 0; i < length; ++i)
			res[i] = i % 3 == 0;
		return res;
	}

	@Test
	public void countSplitsItsBitsAndGivesThemBack() throws Exception {
		Boolean[] bits = bits(80);
		Count<Boolean> record = new Count<>(env).newObj(bits);
		assertArrayEquals(Arrays.copyOf(bits, 32), record.cnt);
		assertArrayEquals(Arrays.copyOfRange(bits, 32, 80), record.icd9);
		assertArrayEquals(bits, record.getBits());
		assertArrayEquals(env.inputOfAlice(new boolean[80]), new Count<>(env).newObj(null).getBits());
		// One bit short of the 80 gives null rather than a partial record; the Aggregate8 case
		// checks one bit over.
		assertNull(new Count<>(env).newObj(bits(79)));
	}

	@Test
	public void aggregate8SplitsItsBitsAndGivesThemBack() throws Exception {
		Boolean[] bits = bits(88);
		Aggregate8<Boolean> record = new Aggregate8<>(env).newObj(bits);
		assertArrayEquals(Arrays.copyOf(bits, 32), record.cnt);
		assertArrayEquals(Arrays.copyOfRange(bits, 32, 88), record.groupby);
		assertArrayEquals(bits, record.getBits());
		assertArrayEquals(env.inputOfAlice(new boolean[88]), new Aggregate8<>(env).newObj(null).getBits());
		assertNull(new Aggregate8<>(env).newObj(bits(89)));
	}
}
