/*
 * Wraps a Session2 so reset can be called through the Parameters type. A null session makes reset
 * do nothing, and a CryptoException from Session2.reset is rethrown unchanged though undeclared.
 */
package util.crypto.stream;

import util.h.xy.crypto.Parameters;

public final class SessionHandle implements Parameters {

	public final Session2 session;

	public SessionHandle(final Session2 session) {
		this.session = session;
	}

	public final void reset() {
		try {
			final Session2 current = session;
			if (current != null) {
				current.reset();
			}
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
