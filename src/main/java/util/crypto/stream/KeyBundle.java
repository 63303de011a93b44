/*
 * Holds five key arrays for one handshake, hands out copies of the nonce and primary key, and in
 * performHandshake encrypts three of them under the response payload and stores them with the
 * other two under the store alias key. The static stateSeed and stateIndex are shared by every
 * instance and every call. Each method derives the next value from them and throws when a parity
 * check fails, so the order of earlier calls decides whether a later one succeeds. After
 * performHandshake the bundle's own arrays have been passed to ByteArrays.wipeAll, so a bundle
 * serves one handshake.
 */
package util.crypto.stream;

import java.util.HashMap;

import util.crypto.core.buffer.ByteCopier;
import util.crypto.core.codec3.ByteArrays;
import util.crypto.core.crypto2.CipherException;
import util.crypto2.CryptoUtil;
import util.crypto.core.keys.KeyEntry.ErrorMode;
import util.crypto.keys.ServiceRegistry;
import util.crypto.core.keys.StorageException;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;

public final class KeyBundle {

	// Guard counters; their parity decides whether the deliberate traps below fire.
	public static int stateSeed;

	public static int stateIndex = 1;

	public final byte[] primaryKey;

	public final byte[] nonce;

	public final byte[] secondaryKey;

	public final byte[] tagKey;

	public final byte[] sharedKey;

	static {
		final int factor = 53;
		// (a ^ b) + ((a & b) << 1) equals a + b, so the seed starts at 53 + 1 = 54.
		stateSeed = (factor ^ 1) + ((factor & 1) << 1);
	}

	/**
	 * Each argument goes through ByteCopier.copyOf with its own length, so a null argument throws
	 * NullPointerException at .length.
	 */
	public KeyBundle(final byte[] primaryKey, final byte[] nonce, final byte[] secondaryKey, final byte[] tagKey,
			final byte[] sharedKey) {
		this.primaryKey = ByteCopier.copyOf(primaryKey, primaryKey.length);
		this.nonce = ByteCopier.copyOf(nonce, nonce.length);
		this.secondaryKey = ByteCopier.copyOf(secondaryKey, secondaryKey.length);
		this.tagKey = ByteCopier.copyOf(tagKey, tagKey.length);
		this.sharedKey = ByteCopier.copyOf(sharedKey, sharedKey.length);
	}

	public final byte[] getNonce() {
		final int next = stateSeed + 123;
		stateIndex = next % 128;
		final int parity = next % 2;
		final byte[] current = nonce;
		// Passes only when stateSeed is even: with the initial 54, 54 + 123 = 177 is odd and
		// stateIndex becomes 49. getNonce never changes stateSeed itself.
		if (parity == 0) {
			ByteCopier.copyOf(current, current.length);
			throw null;
		}
		final byte[] copy = ByteCopier.copyOf(current, current.length);
		final int seed = stateSeed;
		// This is seed + 79, which is odd for an even seed, so this check never fires once the
		// first one passed; with 54 stateIndex ends at 133 mod 128 = 5.
		final int mixed = (seed ^ 0x4f) + ((seed & 0x4f) << 1);
		stateIndex = mixed % 128;
		if (mixed % 2 == 0) {
			throw null;
		}
		return copy;
	}

	public final byte[] getPrimaryKey() {
		final int index = stateIndex;
		// (a & b) + (a | b) is a + b, so stateSeed becomes stateIndex + 73 mod 128. Both checks
		// read the same stateIndex, and the call succeeds only when it is odd, e.g. 1 gives 74.
		stateSeed = ((index & 0x49) + (index | 0x49)) % 128;
		final byte[] current = primaryKey;
		final byte[] copy = ByteCopier.copyOf(current, current.length);
		final int latest = stateIndex;
		final int mixed = (latest & 0x49) + (latest | 0x49);
		stateSeed = mixed % 128;
		if (mixed % 2 != 0) {
			throw null;
		}
		return copy;
	}

	public final void performHandshake(final byte[] responsePayload) throws CipherException, StorageException {
		try {
			final byte[] shared = sharedKey;
			final byte[] primary = primaryKey;
			final byte[] tag = tagKey;
			final byte[] secondary = secondaryKey;
			final byte[] nonceKey = nonce;
			byte[] challengeBytes = null;
			byte[] expectedNonce = null;
			byte[] expectedSecondary = null;
			byte[] expectedTag = null;
			try {
				challengeBytes = new byte[16];
				// Three keys are encrypted with responsePayload as first argument and a fresh
				// 16-byte array as second. The tag result is passed to putEntries beside the map,
				// and the nonce and secondary results go into the map.
				expectedNonce = CryptoUtil.encrypt(responsePayload, challengeBytes, nonceKey);
				expectedSecondary = CryptoUtil.encrypt(responsePayload, challengeBytes, secondary);
				expectedTag = CryptoUtil.encrypt(responsePayload, challengeBytes, tag);
				final HashMap payloadMap = new HashMap<>();
				// Primary and shared are stored as given, and nonce and secondary only in
				// encrypted form. SessionCipher.fetchKeyMaterial reads the SECONDARY entry back
				// under the same STORE_ALIAS key.
				payloadMap.put(ErrorMode.PRIMARY, primary);
				payloadMap.put(ErrorMode.NONCE, expectedNonce);
				payloadMap.put(ErrorMode.SECONDARY, expectedSecondary);
				payloadMap.put(ErrorMode.SHARED, shared);
				final byte[] key = IntegrityChecker.getSharedInstance().getValue(KeyName.STORE_ALIAS);
				ServiceRegistry.getStorage().putEntries(key, expectedTag, payloadMap);
			} finally {
				// The locals alias the fields, not copies, so the bundle's own key arrays are
				// handed to wipeAll with every intermediate. This runs even when encryption or
				// storage fails.
				ByteArrays.wipeAll(nonceKey, secondary, tag, shared, primary, challengeBytes, expectedNonce,
						expectedTag, expectedSecondary);
			}
			final int index = stateIndex;
			// Reached only after a successful store: stateSeed becomes stateIndex + 99 mod 128.
			stateSeed = ((index ^ 0x63) + ((index & 0x63) << 1)) % 128;
		} catch (final Throwable t) {
			// CipherException, StorageException and any other throwable leave unchanged. The throw
			// keyword only tells the compiler the block ends.
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to the type parameter is erased, so no check happens at run time and checked
		// exceptions pass through undeclared.
		throw (T) thrown;
	}
}
