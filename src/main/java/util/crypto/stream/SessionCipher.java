/*
 * Encrypts and decrypts byte arrays for a Session2 with a key derived from a stored entry and the
 * session's mac key. encrypt and decrypt delegate to encryptPayload or decryptPayload. Those check
 * SecureEnvironment, call fetchKeyMaterial, run CryptoUtil with a fresh 16-byte IV array, and then
 * pass the key to ByteArrays.wipe. fetchKeyMaterial joins the SECONDARY storage entry under the
 * STORE_ALIAS key with the mac key and derives the working key through HeaderCodec. The static
 * flagB and flagC are shared by all instances and updated on each call, with parity checks that
 * throw when they fail.
 */
package util.crypto.stream;

import java.io.UnsupportedEncodingException;

import util.codec.StringTable;
import util.crypto.core.codec3.ByteArrays;
import util.h.xy.crypto.BlockCipher;
import util.crypto.core.crypto.CryptoException;
import util.h.xy.crypto.ErrorCode2;
import util.crypto.core.crypto.SecureEnvironment;
import util.crypto.core.crypto2.CipherException;
import util.crypto2.CryptoUtil;
import util.crypto.core.keys.KeyEntry.ErrorMode;
import util.crypto.keys.SecureStorage;
import util.crypto.keys.ServiceRegistry;
import util.crypto.core.keys.StorageException;
import util.h.xy.session.IntegrityChecker;
import util.h.xy.session.KeyName;

public final class SessionCipher implements BlockCipher {

	public final Session2 session;

	// Guard counters; their parity decides whether the deliberate traps below fire.
	public static int flagB;

	public static int flagC;

	static {
		int flag = 13;
		// (13 << 1) - 13 is 13, so flagC starts at 13 and flagB at 0.
		flagC = (flag << 1) - flag;
		flagC %= 128;
	}

	public SessionCipher(final Session2 session) {
		this.session = session;
	}

	public final byte[] fetchKeyMaterial() {
		try {
			// Called from the payload methods, so flagC here is the value they left. flagC is
			// recomputed from flagB only after a successful derivation.
			flagB = (flagC + 113) % 128;
			byte[] storedKey = null;
			byte[] fullKey = null;
			final byte[] derived;
			try {
				final byte[] key = IntegrityChecker.getSharedInstance().getValue(KeyName.STORE_ALIAS);
				final SecureStorage storage = ServiceRegistry.getStorage();
				final ErrorMode mode = ErrorMode.SECONDARY;
				storedKey = (byte[]) storage.getEntries(key, null, mode.selection()).get(mode);
				// The stored entry comes first and the mac key second. The mac key comes through
				// Session2.getMacKey, so its guard checks apply here too.
				fullKey = ByteArrays.concat(new byte[][] { storedKey, session.getMacKey() });
				final HeaderCodec.Field keyId = HeaderCodec.Field.DERIVED_KEY;
				derived = (byte[]) HeaderCodec.derive(keyId.selection(), fullKey, null, null).get(keyId);
			} catch (final CipherException e) {
				// Each failure maps to its own ErrorCode2. The encoding case drops the cause's
				// message.
				throw new CryptoException(ErrorCode2.CIPHER_FAILURE, StringTable.KEY_LOOKUP_FAILED + e.getMessage());
			} catch (final StorageException e) {
				throw new CryptoException(ErrorCode2.STORAGE_FAILURE, StringTable.KEY_LOOKUP_FAILED + e.getMessage());
			} catch (final UnsupportedEncodingException e) {
				throw new CryptoException(ErrorCode2.INVALID_ARGUMENT, StringTable.ENCODING_UNSUPPORTED);
			} finally {
				// Runs on failure too. The derived key is not wiped here: encryptPayload and
				// decryptPayload wipe it after use.
				ByteArrays.wipeAll(storedKey, storedKey, fullKey);
			}
			flagC = ((flagB & 13) + (flagB | 13)) % 128;
			return derived;
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final byte[] encryptPayload(final byte[] plain) {
		try {
			final int current = flagC;
			final int mixed = (current ^ 103) + ((current & 103) << 1);
			flagB = mixed % 128;
			final int parity = mixed % 2;
			byte[] key = null;
			if (parity != 0) {
				SecureEnvironment.INSTANCE.isSupported();
				throw null;
			}
			final SecureEnvironment environment = SecureEnvironment.INSTANCE;
			if (environment.isSupported()) {
				final int next = flagC + 93;
				flagB = next % 128;
				if (next % 2 != 0) {
					environment.getStatus().isReady();
					throw null;
				}
				// Both a supported environment and a ready status are needed. Otherwise the call
				// ends in CryptoException with UNAVAILABLE.
				if (environment.getStatus().isReady()) {
					final byte[] encrypted;
					try {
						key = fetchKeyMaterial();
						final byte[] iv = new byte[16];
						encrypted = CryptoUtil.encrypt(key, iv, plain);
					} catch (final CipherException e) {
						// Only CipherException is wrapped here. A CryptoException from
						// fetchKeyMaterial passes through sneakyThrow as it is.
						throw new CryptoException(ErrorCode2.CIPHER_FAILURE, StringTable.ENCRYPTION_FAILED + e.getMessage(), e);
					} finally {
						ByteArrays.wipe(key);
					}
					flagB = ((flagC & 19) + (flagC | 19)) % 128;
					return encrypted;
				}
			}
			throw new CryptoException(ErrorCode2.UNAVAILABLE, StringTable.NOT_AVAILABLE);
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public final byte[] decryptPayload(final byte[] encrypted) {
		try {
			// 2(a | b) - (a ^ b) is a + b, so flagC = flagB + 123. This path has no parity check
			// before decryption, only after it.
			flagC = (flagB | 123) << 1;
			flagC -= flagB ^ 123;
			flagC %= 128;
			final SecureEnvironment environment = SecureEnvironment.INSTANCE;
			if (environment.isSupported()) {
				flagB = (flagC + 11) % 128;
				if (environment.getStatus().isReady()) {
					byte[] key = null;
					final byte[] decrypted;
					try {
						key = fetchKeyMaterial();
						final byte[] iv = new byte[16];
						decrypted = CryptoUtil.decrypt(key, iv, encrypted);
					} catch (final CipherException e) {
						throw new CryptoException(ErrorCode2.CIPHER_FAILURE, StringTable.DECRYPTION_FAILED + e.getMessage(), e);
					} finally {
						ByteArrays.wipe(key);
					}
					final int current = flagC;
					final int mixed = (current & 93) + (current | 93);
					flagB = mixed % 128;
					if (mixed % 2 != 0) {
						throw null;
					}
					return decrypted;
				}
			}
			throw new CryptoException(ErrorCode2.UNAVAILABLE, StringTable.NOT_AVAILABLE);
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public byte[] encrypt(final byte[] bytes) throws CryptoException {
		// From the initial flagB = 0: flagC = 9 passes. encryptPayload then sees 9 + 103 = 112 and
		// 9 + 93 = 102, fetchKeyMaterial leaves flagC = 7, and flagB becomes 26. Finally 26 + 5 =
		// 31 passes the last check.
		flagC = flagB + 9;
		flagC %= 128;
		if (flagC % 2 == 0) {
			encryptPayload(bytes);
			throw null;
		}
		final byte[] encrypted = encryptPayload(bytes);
		flagC = (flagB | 5) << 1;
		flagC -= flagB ^ 5;
		flagC %= 128;
		if (flagC % 2 == 0) {
			throw null;
		}
		return encrypted;
	}

	@Override
	public byte[] decrypt(final byte[] encrypted) throws CryptoException {
		// The parity is taken before decryption but acted on after it. From the initial state: 37,
		// then decryptPayload leaves flagB at 108, and flagC ends at (108 + 121) mod 128 = 101.
		flagC = flagB + 37;
		flagC %= 128;
		boolean even = flagC % 2 == 0;
		final byte[] decrypted = decryptPayload(encrypted);
		if (even) {
			final int trap = 1 / 0;
		}
		flagC = (flagB ^ 121) + ((flagB & 121) << 1);
		flagC %= 128;
		return decrypted;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The RuntimeException return type only lets call sites write throw, so the compiler sees
		// each catch block end.
		throw (T) thrown;
	}
}
