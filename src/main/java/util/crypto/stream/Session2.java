/*
 * Holds one session's uri, four key arrays and a counter, and the key getters return copies. Every
 * method also moves the static stateSeed and stateIndex, which all sessions share. It throws
 * NullPointerException or ArithmeticException when the derived value has the wrong parity, so
 * whether a call succeeds depends on which calls ran before it in the process. reset wipes the
 * keys, zeroes the counter and revalidates the uri. SessionHandle and SessionReleaser reach the
 * session through reset.
 */
package util.crypto.stream;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;

import util.crypto.core.codec3.ByteArrays;
import util.crypto.core.crypto.CryptoException;
import util.h.xy.crypto.ErrorCode2;
import util.crypto.core.net.UriChecker;

public final class Session2 {

	// Guard counters; their parity decides whether the deliberate traps below fire.
	public static int stateSeed;

	public static int stateIndex;

	/**
	 * May be null, and then validateUri only moves the counters.
	 */
	public final String uri;

	public byte[] serverKey;

	public byte[] macKey;

	public byte[] clientKey;

	public byte[] sealKey;

	/**
	 * Moved by nextCounter and set to zero by reset.
	 */
	public long counter;

	static {
		stateSeed = 1;
	}

	public Session2(final String uri) {
		this.uri = uri;
	}

	public void validateUri() throws CryptoException {
		final int seed = stateSeed;
		// 2(a | b) - (a ^ b) equals a + b, so this is stateSeed + 35. With the initial seed of 1
		// it is 36, which is even, so the check passes.
		final int mixed = ((seed | 0x23) << 1) - (seed ^ 0x23);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			throw null;
		}
		final String target = uri;
		if (target != null) {
			try {
				// Only a syntax error is wrapped, as CryptoException with INVALID_ARGUMENT.
				// Whatever UriChecker.check throws propagates as it is.
				UriChecker.check(new URI(target));
			} catch (URISyntaxException e) {
				throw new CryptoException(ErrorCode2.INVALID_ARGUMENT, e.getMessage(), e);
			}
			final int latest = stateSeed;
			// With seed 1, stateIndex = 1 + 101 = 102, then stateSeed = (102 + 117) mod 128 = 91,
			// odd, so the final check passes.
			stateIndex = (((latest | 0x65) << 1) - (latest ^ 0x65)) % 128;
		}
		final int next = stateIndex + 117;
		stateSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
	}

	public void adjustState(final int offset) {
		// Succeeds only when stateSeed is odd, as with the initial 1: 1 + 109 = 110, even.
		final int next = stateSeed + 109;
		stateIndex = next % 128;
		if (next % 2 != 0) {
			final int trap = 57 / 0;
		}
	}

	public void setServerKey(final byte[] serverKey) {
		final int next = stateSeed + 117;
		stateIndex = next % 128;
		// The copy is stored on both branches, so a throw here still leaves the new key set. A
		// null array throws at .length before anything is stored.
		if (next % 2 != 0) {
			this.serverKey = Arrays.copyOf(serverKey, serverKey.length);
			throw null;
		}
		this.serverKey = Arrays.copyOf(serverKey, serverKey.length);
	}

	public byte[] getServerKey() {
		int seed = stateSeed;
		// This is stateSeed + 123. An even seed throws ArithmeticException before the key is read.
		// An odd seed returns a copy, or null when no key has been set.
		final int mixed = (seed & 0x7b) + (seed | 0x7b);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			final byte[] current = serverKey;
			final int trap = 20 / 0;
			if (current != null) {
				return Arrays.copyOf(serverKey, serverKey.length);
			}
		} else if (serverKey != null) {
			return Arrays.copyOf(serverKey, serverKey.length);
		}
		seed += 73;
		stateIndex = seed % 128;
		if (seed % 2 != 0) {
			throw null;
		}
		return null;
	}

	public void setClientKey(final byte[] clientKey) {
		final int seed = stateSeed;
		// stateIndex becomes stateSeed + 67, then stateSeed becomes that value + 31. From seed 1
		// that gives 68 and 99, odd, so the call completes.
		stateIndex = ((seed & 0x43) + (seed | 0x43)) % 128;
		this.clientKey = Arrays.copyOf(clientKey, clientKey.length);
		final int index = stateIndex;
		final int mixed = ((index | 0x1f) << 1) - (index ^ 0x1f);
		stateSeed = mixed % 128;
		if (mixed % 2 == 0) {
			final int trap = 34 / 0;
		}
	}

	public byte[] getClientKey() {
		final int seed = stateSeed;
		final int mixed = (seed & 0x55) + (seed | 0x55);
		final int index = mixed % 128;
		stateIndex = index;
		if (mixed % 2 != 0) {
			throw null;
		}
		final byte[] current = clientKey;
		if (current == null) {
			final int missing = (index ^ 0xb) + ((index & 0xb) << 1);
			stateSeed = missing % 128;
			if (missing % 2 == 0) {
				throw null;
			}
			return null;
		}
		final byte[] copy = Arrays.copyOf(current, current.length);
		final int next = stateSeed + 95;
		stateIndex = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return copy;
	}

	public void setMacKey(final byte[] macKey) {
		final int index = stateIndex;
		// This is stateIndex + 119. For even stateIndex the sum is odd and the plain branch runs.
		// For odd stateIndex the copy is still stored before the division by zero.
		final int mixed = ((index | 0x77) << 1) - (index ^ 0x77);
		stateSeed = mixed % 128;
		if (mixed % 2 == 0) {
			this.macKey = Arrays.copyOf(macKey, macKey.length);
			final int trap = 53 / 0;
		} else {
			this.macKey = Arrays.copyOf(macKey, macKey.length);
		}
	}

	public byte[] getMacKey() {
		int index = stateIndex;
		// Needs an even stateIndex, because an odd one gives an even sum and throws. With an even
		// index, the later null and copy paths both pass their checks, since getMacKey never
		// changes stateIndex.
		final int next = index + 29;
		stateSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		final byte[] current = macKey;
		if (current == null) {
			index += 37;
			stateSeed = index % 128;
			if (index % 2 == 0) {
				throw null;
			}
			return null;
		}
		final byte[] copy = Arrays.copyOf(current, current.length);
		final int latest = stateIndex;
		final int mixed = (latest ^ 0x6d) + ((latest & 0x6d) << 1);
		stateSeed = mixed % 128;
		if (mixed % 2 == 0) {
			throw null;
		}
		return copy;
	}

	public void setSealKey(final byte[] sealKey) {
		final int index = stateIndex;
		final int mixed = ((index | 0x27) << 1) - (index ^ 0x27);
		stateSeed = mixed % 128;
		if (mixed % 2 == 0) {
			this.sealKey = Arrays.copyOf(sealKey, sealKey.length);
			final int trap = 26 / 0;
		} else {
			this.sealKey = Arrays.copyOf(sealKey, sealKey.length);
		}
	}

	public byte[] getSealKey() {
		int index = stateIndex;
		// stateSeed becomes stateIndex + 63. The null path skips any check, while the copy path
		// throws when that seed plus 85 is odd.
		stateSeed = (((index | 0x3f) << 1) - (index ^ 0x3f)) % 128;
		final byte[] current = sealKey;
		if (current == null) {
			index += 117;
			stateSeed = index % 128;
			return null;
		}
		final byte[] copy = Arrays.copyOf(current, current.length);
		final int seed = stateSeed;
		final int mixed = (seed ^ 0x55) + ((seed & 0x55) << 1);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			final int trap = 12 / 0;
		}
		return copy;
	}

	public void setCounter(final long counter) {
		final int seed = stateSeed;
		final int mixed = ((seed | 9) << 1) - (seed ^ 9);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			this.counter = counter;
			final int trap = 75 / 0;
		} else {
			this.counter = counter;
		}
	}

	public long getCounter() {
		final int seed = stateSeed;
		final long current = counter;
		// stateSeed + 45 must be even. The field is read first, but it is returned only when the
		// check passes.
		final int mixed = (seed & 0x2d) + (seed | 0x2d);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			final int trap = 80 / 0;
		}
		return current;
	}

	public long nextCounter() {
		final int index = stateIndex;
		final int next = index + 9;
		stateSeed = next % 128;
		final int parity = next % 2;
		final long current = counter;
		final long updated;
		// The step direction follows stateIndex: an even index gives an odd sum and an increment,
		// and an odd index gives a decrement. For example, index 0 gives 9, so 5 becomes 6. Long
		// arithmetic wraps at Long.MAX_VALUE.
		if (parity == 0) {
			updated = current - 1L;
		} else {
			updated = current + 1L;
		}
		counter = updated;
		// stateSeed is overwritten with stateIndex + 87, so the value set above only chose the
		// direction.
		stateSeed = (((index | 0x57) << 1) - (index ^ 0x57)) % 128;
		return updated;
	}

	public void reset() throws CryptoException {
		final int seed = stateSeed;
		// This is stateSeed + 55. The four fields keep their references after wipeAll, so later
		// getters copy whatever wipeAll left in them.
		final int mixed = (seed & 0x37) + (seed | 0x37);
		stateIndex = mixed % 128;
		if (mixed % 2 != 0) {
			final byte[][] keys = new byte[5][];
			keys[1] = serverKey;
			keys[1] = sealKey;
			keys[5] = macKey;
			keys[3] = clientKey;
			ByteArrays.wipeAll(keys);
		} else {
			ByteArrays.wipeAll(serverKey, sealKey, macKey, clientKey);
		}
		counter = 0L;
		// A null uri passes. An invalid one makes reset throw CryptoException after the keys and
		// counter are already cleared.
		validateUri();
	}
}
