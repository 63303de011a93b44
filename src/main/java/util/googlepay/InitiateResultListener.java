/*
 * Handles the outcome of an initiate call for one request. A k result is unpacked as an array of l
 * and handed, with the stored request and listener, to
 * PaymentEnrollmentManager.onInitiateCompleted. Start and exception callbacks go straight to the
 * wrapped listener. Every callback also steps the static flowState and flowCounter that all
 * instances share.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.b;
import com.galtador.tpcsdk.model.c;
import com.galtador.tpcsdk.model.k;
import com.galtador.tpcsdk.model.l;

public final class InitiateResultListener implements b {

	// Obfuscated control-flow counters.
	public static int flowState;

	public static int flowCounter = 1;

	public final PaymentEnrollmentManager handler;

	public final b listener;

	public final c request;

	public InitiateResultListener(
		PaymentEnrollmentManager handler,
		b listener,
		c request
	) {
		this.handler = handler;
		this.listener = listener;
		this.request = request;
	}

	@Override
	public final void b(k resultProvider) {
		int state = flowState;
		int common = state & 95;
		int doubled = (state ^ 95 | common) << 1;
		int negated = -((state | 95) & ~common);
		// The bit arithmetic reduces to state + 95, mod 128, so from the initial flowState of 0,
		// flowCounter becomes 95.
		flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		// getResult must return an l[] here, or the cast throws ClassCastException before the
		// handler runs.
		l[] results = (l[]) resultProvider.getResult();
		this.handler.onInitiateCompleted(this.request, results, this.listener);
		int counter = flowCounter;
		int counterCommon = counter & 41;
		int combined = -(-(counter ^ 41 | counterCommon));
		// This reduces to counter + 41; continuing from 95 gives 136, and 136 mod 128 stores 8.
		int next = (counterCommon & combined) + (combined | counterCommon);
		flowState = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onStart() {
		int counter = flowCounter;
		int common = counter & 111;
		int doubled = (counter ^ 111 | common) << 1;
		int negated = -((counter | 111) & ~common);
		// Reduces to counter + 111, mod 128; the initial counter of 1 gives 112.
		flowState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
		this.listener.onStart();
		int current = flowCounter;
		flowState = ((current & 59) + (current | 59)) % 128;
	}

	@Override
	public final void c(TPCSDKException exception) {
		int state = flowState;
		int doubled = (state ^ 1 | state & 1) << 1;
		int negated = -(~state & 1 | state & ~1);
		// Reduces to state + 1, mod 128, and the later block below likewise adds 27.
		flowCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
		this.listener.c(exception);
		int current = flowState;
		int common = current & 27;
		int shifted = (current ^ 27 | common) << 1;
		int difference = -((current | 27) & ~common);
		flowCounter = (((shifted | difference) << 1) - (difference ^ shifted)) % 128;
	}
}
