/*
 * Relays SDK listener callbacks to holder.state, wrapping each k result in a ResultCaster in mode
 * 1 so that the receiver reads it as a String. Each callback also steps the static flowState and
 * flowCounter, which all instances share and which ResultCaster's default branch reads and writes.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.b;
import com.galtador.tpcsdk.model.k;

public final class ForwardingListener implements b {

	// Obfuscated control-flow counters.
	public static int flowState;

	public final ListenerHolder holder;

	public static int flowCounter = 1;

	public ForwardingListener(ListenerHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onStart() {
		int counter = flowCounter;
		// (a & b) + (a | b) equals a + b, so sum is counter + 61; from the initial counter of 1,
		// flowState becomes 62.
		int sum = (counter & 61) + (counter | 61);
		flowState = sum % 128;
		int parity = sum % 2;
		ListenerHolder listenerHolder = this.holder;
		if (parity != 0) {
			listenerHolder.state.onStart();
			int trap = 59 / 0;
		} else {
			listenerHolder.state.onStart();
		}
		int current = flowCounter;
		flowState = ((current & 31) + (current | 31)) % 128;
	}

	@Override
	public final void c(TPCSDKException exception) {
		int counter = flowCounter;
		int sum = (counter & 103) + (counter | 103);
		flowState = sum % 128;
		this.holder.state.c(exception);
		// By the same identity flowState was counter + 103, which is 104 from a counter of 1, so
		// flowCounter becomes 119.
		flowCounter = (flowState + 15) % 128;
	}

	@Override
	public final void b(k resultProvider) {
		int counter = flowCounter;
		int sum = (counter & 39) + (counter | 39);
		flowState = sum % 128;
		int parity = sum % 2;
		ListenerHolder listenerHolder = this.holder;
		if (parity != 0) {
			listenerHolder.state.b(new ResultCaster(resultProvider, 1));
			throw null;
		}
		listenerHolder.state.b(new ResultCaster(resultProvider, 1));
	}
}
