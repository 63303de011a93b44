/*
 * Releases a Session2 by resetting it through the Algorithm type. Its static flagB and flagC are
 * separate fields from those of SessionCipher.
 */
package util.crypto.stream;

import util.crypto.core.codec3.ByteArrays;
import util.h.xy.crypto.Algorithm;

public class SessionReleaser implements Algorithm {

	// Guard counters; their parity decides whether the deliberate traps below fire.
	public static int flagB;

	public static int flagC;

	public final Session2 session;

	static {
		final int flag = 85;
		// (85 << 1) - 85 is 85, which is odd, so class loading passes the check.
		flagC = (flag << 1) - flag;
		flagC %= 128;
		if (flagC % 2 == 0) {
			throw null;
		}
	}

	public SessionReleaser(final Session2 session) {
		this.session = session;
	}

	public final void release() {
		final byte[] tempKey = null;
		try {
			// This is flagB + 105. From flagB 0 it is 105, odd, so the plain branch runs.
			flagC = (flagB ^ 105) + ((flagB & 105) << 1);
			flagC %= 128;
			if (flagC % 2 == 0) {
				ByteArrays.wipe((byte[]) tempKey);
				final int trap = 59 / 0;
			} else {
				ByteArrays.wipe((byte[]) tempKey);
			}
			if (session != null) {
				flagB = (flagC + 51) % 128;
				// A CryptoException from reset, such as for an invalid uri, leaves through
				// sneakyThrow undeclared. A null session only updates flagC.
				session.reset();
				flagB = (flagC | 59) << 1;
				flagB -= flagC ^ 59;
				flagB %= 128;
			}
			flagC = (flagB | 53) << 1;
			flagC -= flagB ^ 53;
			flagC %= 128;
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
