/*
 * Passes SDK listener callbacks to the listener inside a ListenerWrapper: the k result and the
 * TPCSDKException go straight through, and the start callback is dropped.
 */
package util.googlepay;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.listener.b;
import com.galtador.tpcsdk.model.k;

public final class DelegatingListener implements b {

	public final ListenerWrapper wrapper;

	public DelegatingListener(ListenerWrapper wrapper) {
		this.wrapper = wrapper;
	}

	/**
	 * Left empty, so the wrapped listener never receives onStart through this class.
	 */
	@Override
	public final void onStart() {
	}

	@Override
	public final void b(k resultProvider) {
		this.wrapper.listener.b(resultProvider);
	}

	@Override
	public final void c(TPCSDKException exception) {
		this.wrapper.listener.c(exception);
	}
}
