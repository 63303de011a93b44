/*
 * Returns a constant Boolean.TRUE while stepping ResultState's static counters; invoke only casts
 * its argument to the media3 type d.
 */
package util.googlepay;

import com.galtador.tpcsdk.model.k;

public final class TrueResult implements k, androidx.media3.common.util.o {

	@Override
	public Object getResult() {
		int counter = ResultState.flowCounter;
		int common = counter & 11;
		// Both updates reduce to additions, counter + 11 here and state + 53 below, each mod 128.
		int sum = ((counter | 11) & ~common) + (common << 1);
		int state = sum % 128;
		ResultState.flowState = state;
		if (sum % 2 == 0) {
			int trap = 22 / 0;
		}
		int stateCommon = state & 53;
		int next = ((state | 53) & ~stateCommon) - ~-(-(stateCommon << 1)) - 1;
		ResultState.flowCounter = next % 128;
		if (next % 2 != 0) {
			int trap = 44 / 0;
		}
		return Boolean.TRUE;
	}

	/**
	 * Because of the cast and the getClass call, a null argument or one of another type throws.
	 */
	@Override
	public void invoke(Object obj) {
		((androidx.media3.exoplayer.analytics.d) obj).getClass();
	}
}
