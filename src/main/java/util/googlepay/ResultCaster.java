/*
 * Wraps another k and casts whatever it returns: mode 0 yields a CardInfo2 and any other mode
 * yields a String. Each branch first steps a pair of static counters, CastState's for mode 0 and
 * ForwardingListener's for the rest.
 */
package util.googlepay;

import com.galtador.tpcsdk.model.k;

public final class ResultCaster implements k {

	public final int mode;

	public final k source;

	public ResultCaster(k source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public final Object getResult() {
		switch(mode) {
			case 0:
				int state = CastState.flowState;
				int common = state & 125;
				// Reduces to state + 125, mod 128; for example, a state of 3 gives 0.
				int sum = common - ~-(-(state ^ 125 | common)) - 1;
				CastState.flowCounter = sum % 128;
				int parity = sum % 2;
				CardInfo2 info = (CardInfo2) this.source.getResult();
				if (parity == 0) {
					int trap = 26 / 0;
				}
				return info;
			default:
				k source = this.source;
				int forwardState = ForwardingListener.flowState;
				int doubled = (forwardState ^ 41 | forwardState & 41) << 1;
				int negated = -(~forwardState & 41 | forwardState & ~41);
				// Reduces to forwardState + 41; after ForwardingListener.onStart leaves 62, this
				// gives 103.
				int next = (doubled & negated) + (negated | doubled);
				ForwardingListener.flowCounter = next % 128;
				int nextParity = next % 2;
				String str = (String) source.getResult();
				if (nextParity == 0) {
					throw null;
				}
				return str;
		}
	}
}
