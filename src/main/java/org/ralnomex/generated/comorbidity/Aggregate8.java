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
public class Aggregate8<t__T> implements IWritable<Aggregate8<t__T>, t__T>, Serializable {
	private static final long serialVersionUID = 1L;
	public t__T[] cnt;
	public t__T[] groupby;
	public CompEnv<t__T> env;
	public IntegerLib<t__T> intLib;
	public BitonicSortLib<t__T> sortLib;
	public FloatLib<t__T> floatLib;
	private NoClass<t__T> noclass;

	/**
	 * The fields start as 32-bit and 56-bit zeros supplied as Alice's input, so their lengths
	 * match numBits before newObj fills them.
	 */
	public Aggregate8(CompEnv<t__T> env) throws Exception {
		this.env = env;
		this.intLib = new IntegerLib<>(env);
		this.sortLib = new BitonicSortLib<>(env);
		this.floatLib = new FloatLib<>(env, 24, 8);
		noclass = new NoClass<>(env);
cnt =  env.inputOfAlice(Utils.fromInt(0, 32));
groupby =  env.inputOfAlice(Utils.fromInt(0, 56));
	}

	@Override
	public int numBits() {
		int size = 0;
size += 32;
size += 56;
		return size;
	}

	@Override
	public t__T[] getBits() throws Exception {
		int pos = 0;
		t__T[] v = env.newTArray(numBits());
// The copies assume cnt and groupby keep their constructed lengths. Longer arrays overflow v and
// make arraycopy throw.
System.arraycopy(this.cnt, 0, v, pos, this.cnt.length);
pos += this.cnt.length;
System.arraycopy(this.groupby, 0, v, pos, this.groupby.length);
pos += this.groupby.length;
		return v;
	}

	@Override
	public Aggregate8<t__T> newObj(t__T[] o) throws Exception {
		// A null input yields an all-zero record. Any length other than 88 returns null rather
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
		Aggregate8<t__T> res = new Aggregate8<>(env);
// Fresh arrays mean the result does not alias the input array o.
res.cnt = env.newTArray(32);
System.arraycopy(o, pos, res.cnt, 0, 32);
pos += 32;
res.groupby = env.newTArray(56);
System.arraycopy(o, pos, res.groupby, 0, 56);
pos += 56;

		return res;
	}

	@Override
	public Aggregate8<t__T> fake() throws Exception { //should be called only on leaf nodes as it generates fake data
		Aggregate8<t__T> res = new Aggregate8<>(env);

		//modify this in order to have fake versions with meaningful differnce
		res.cnt = this.cnt;
		res.groupby = this.groupby;
		return res;
	}

	@Override
	public Aggregate8<t__T> muxFake(t__T cond) throws Exception { //should be called only on leaf nodes as it generates fake data
		Aggregate8<t__T> res = new Aggregate8<>(env);

		//modify this in order to have fake versions with meaningful differnce
		res.cnt = this.cnt;
		res.groupby = this.groupby;
		return res;
	}
}
