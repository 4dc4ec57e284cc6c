package org.ralnomex.generated.comorbidity;

import com.oblivm.backend.circuits.BitonicSortLib;
import com.oblivm.backend.circuits.arithmetic.FloatLib;
import com.oblivm.backend.circuits.arithmetic.IntegerLib;
import com.oblivm.backend.flexsc.CompEnv;
import com.oblivm.backend.flexsc.IWritable;
import com.oblivm.backend.util.Utils;
import org.ralnomex.avg.NoClass;

import java.io.Serializable;

// Example class, could be used directly with little modication as element of
// fields
// (if and only if it is inmutable, i.e. numBits()/getBits/new Obj/fake don't
// need to be changed)
public class Count<t__T> implements IWritable<Count<t__T>, t__T>, Serializable {
	private static final long serialVersionUID = 1L;
	public t__T[] cnt;
	public t__T[] icd9;
	public CompEnv<t__T> env;
	public IntegerLib<t__T> intLib;
	public BitonicSortLib<t__T> sortLib;
	public FloatLib<t__T> floatLib;
	private NoClass<t__T> noclass;

	/**
	 * The fields start as 32-bit and 48-bit zeros supplied as Alice's input, so their lengths
	 * match numBits before newObj fills them.
	 */
	public Count(CompEnv<t__T> env) throws Exception {
		this.env = env;
		this.intLib = new IntegerLib<>(env);
		this.sortLib = new BitonicSortLib<>(env);
		this.floatLib = new FloatLib<>(env, 24, 8);
		noclass = new NoClass<>(env);
cnt =  env.inputOfAlice(Utils.fromInt(0, 32));
icd9 =  env.inputOfAlice(Utils.fromInt(0, 48));
	}

	@Override
	public int numBits() {
		int size = 0;
size += 32;
size += 48;
		return size;
	}

	@Override
	public t__T[] getBits() throws Exception {
		int pos = 0;
		t__T[] v = env.newTArray(numBits());
// The copies assume cnt and icd9 keep their constructed lengths. Longer arrays overflow v and make
// arraycopy throw.
System.arraycopy(this.cnt, 0, v, pos, this.cnt.length);
pos += this.cnt.length;
System.arraycopy(this.icd9, 0, v, pos, this.icd9.length);
pos += this.icd9.length;
		return v;
	}

	@Override
	public Count<t__T> newObj(t__T[] o) throws Exception {
		// A null input yields an all-zero record. Any length other than 80 returns null rather
		// than throwing.
		if (o == null) {
			o = env.newTArray(numBits());
			for (int i = 0; i < numBits(); ++i) {
				o[i] = intLib.SIGNAL_ZERO;
			}
		}
		if (o.length != numBits()) {
			return null;
		}

		int pos = 0;
		Count<t__T> res = new Count<>(env);
// Fresh arrays mean the result does not alias the input array o.
res.cnt = env.newTArray(32);
System.arraycopy(o, pos, res.cnt, 0, 32);
pos += 32;
res.icd9 = env.newTArray(48);
System.arraycopy(o, pos, res.icd9, 0, 48);
pos += 48;

		return res;
	}

	@Override
	public Count<t__T> fake() throws Exception { //should be called only on leaf nodes as it generates fake data
		Count<t__T> res = new Count<>(env);

		//modify this in order to have fake versions with meaningful differnce
		res.cnt = this.cnt;
		res.icd9 = this.icd9;
		return res;
	}

	@Override
	public Count<t__T> muxFake(t__T cond) throws Exception { //should be called only on leaf nodes as it generates fake data
		Count<t__T> res = new Count<>(env);

		//modify this in order to have fake versions with meaningful differnce
		res.cnt = this.cnt;
		res.icd9 = this.icd9;
		return res;
	}
}
