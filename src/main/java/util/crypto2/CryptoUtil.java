/*
 * Validates a key, a 16-byte parameter named aad and an input buffer, then drives a cipher built
 * from helper objects to encrypt or decrypt the input in one pass and returns exactly the bytes it
 * produced. The four public entry points feed runCipher or runCipherAlt, which differ in the
 * multiplier object they plug in and in which finishing errors they catch. Rejections carry
 * messages decoded at throw time by decodeString or decodeStringWithKey from the masked key
 * fields. Finishing errors are logged and resurface as CryptoException through sneakyThrow. Every
 * method reads and rewrites the shared static counters, so later calls depend on the calls made
 * before.
 */
package util.crypto2;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

import util.codec3.ByteArrays;
import util.store.SecureLogger;
import util.h.xy.trace.StackTraces;
import util.codec6.IndexedChar;
import util.app.runtime.codec.StringCursor;
import util.cipher.stream.mc;
import util.cipher.stream.md;

/**
 * Utility class for encrypting and decrypting data.
 */
public final class CryptoUtil {
	/**
	 * Masked key material; each decoder XORs these fields with a fixed constant at every use.
	 */
	public static long keyA;
	public static long keyB;
	public static int keyC;
	public static char keyD;
	// flow counters; several branches throw depending on their parity
	public static int cipherCounter;
	public static int decodeCounter;
	public static int decodeState;
	public static int cipherState;

	static {
		// Keys are set before any decoder can run, because both decoders read keyA to keyD;
		// afterwards cipherState is (0 + 69) % 128 = 69, as cipherCounter still holds its default
		// 0.
		cipherState = 1;
		decodeState = 1;
		initKeys();
		cipherState = (cipherCounter + 69) % 128;
	}

	/**
	 * Only static members; no instances.
	 */
	private CryptoUtil() {}

	public static void initKeys() {
		keyA = 706572994412025853L;
		keyB = 2457411417541981002L;
		keyC = 294925130;
		keyD = '\u0f7c';
	}

	/**
	 * Decodes an obfuscated string and stores it in {@code out[0]}.
	 */
	public static void decodeString(String noise, int modifier, Object[] out) {
		decodeCounter = (decodeState + 51) % 128;
		char[] input = noise.toCharArray();
		StringCursor cursor = new StringCursor();
		// Unmasks the whole input with the derived keyA value and the caller's modifier; the first
		// four resulting chars act as a header key and are dropped from the output.
		char[] text = StringCursor.unmask(keyA ^ 0x6c7d4c259ae5f828L, input, modifier);
		cursor.position = 4;
		decodeState = (decodeCounter + 101) % 128;
		for (; cursor.position < text.length; cursor.position++) {
			decodeState = (decodeCounter + 109) % 128;
			int i = cursor.position;
			int k = cursor.offset = i - 4;
			// From index 4 on, each char is XORed with header char i % 4 and with (i - 4) times
			// the derived key, cut to its low 16 bits; the header is never rewritten, so index 9
			// always mixes raw header char 1.
			text[i] = (char) (int) (text[i] ^ text[i % 4] ^ k * (keyA ^ 0x6c7d4c259ae5f828L));
		}
		out[0] = new String(text, 4, text.length - 4);
	}

	/**
	 * Decodes an obfuscated string with a key string and stores it in {@code out[0]}.
	 */
	public static void decodeStringWithKey(char private_key, int prime, String noise, String key, Object[] out) {
		int s = decodeState + 29;
		decodeCounter = s % 128;
		if (s % 2 != 0) {
			throw null;
		}
		char[] K2 = "".toCharArray();
		int t = decodeState + 45;
		decodeCounter = t % 128;
		if (t % 2 != 0) {
			key.toCharArray();
			throw null;
		}
		char[] K1 = key.toCharArray();
		decodeCounter = (decodeState + 45) % 128;
		char[] input = noise.toCharArray();
		IndexedChar idxChar = new IndexedChar();

		// Indexes 0 to 3 of both working copies are read and written below, so each must hold at
		// least four chars.
		char[] KR = new char[K1.length];
		char[] VR = new char[K2.length];
		System.arraycopy(K1, 0, KR, 0, K1.length);
		System.arraycopy(K2, 0, VR, 0, K2.length);

		// private_key perturbs the first key slot and prime the third value slot, so the same key
		// string yields different keystreams for different seeds.
		KR[0] ^= private_key;
		VR[2] += (char) prime;
		char[] text = new char[input.length];
		for (idxChar.index = 0; idxChar.index < input.length; idxChar.index++) {
			int i = idxChar.index;
			// State rotates over four slots: position i reads key slot i % 4 and value slot (i +
			// 2) % 4, then rewrites slot (i + 3) % 4 of both; at i = 0 slots 0 and 2 are read and
			// slot 3 is updated.
			int K2_idx_NEXT = (i + 2) % 4;
			int K1_idx_NEXT = (i + 3) % 4;
			int k = KR[i % 4] * 32718;
			char v = VR[K2_idx_NEXT];

			// generate next character
			char r = (char) ((k + v) % 65535);
			idxChar.symbol = r;
			VR[K1_idx_NEXT] = (char) androidx.compose.foundation.a.b(KR[K1_idx_NEXT], 32718, v, 65535);
			// The new keystream char replaces a key slot and so feeds later positions; each output
			// char is the input char XORed with it and with the three masked keys, of which only
			// the low 16 bits reach the result.
			KR[K1_idx_NEXT] = r;

			// decode the character
			text[i] = (char) (int) (input[i] ^ r ^ (keyB ^ 0x221a7aaa1194334aL) ^ (int) (keyC ^ 0x221a7aaa1194334aL)
					^ (char) (int) (keyD ^ 0x221a7aaa1194334aL));
		}
		// Unlike decodeString, no header is stripped, so the output is as long as the input.
		out[0] = new String(text);
	}

	/**
	 * Single-pass cipher run: checks arguments, initialises the cipher for the given direction
	 * with the key and aad, processes text and finishes it, catching three finishing failure
	 * types.
	 */
	public static byte[] runCipher(final byte[] key, final boolean forEncryption, final byte[] aad, final byte[] text) {
		try {
			// Checks run in this order, so an all-zero key or text is reported before a null aad,
			// and each message is decoded only when it is thrown.
			if (ByteArrays.isAllZero(key) || ByteArrays.isAllZero(text)) {
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				int modifier = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
				Object[] out = new Object[1];
				decodeString("", modifier, out);
				throw new IllegalArgumentException(((String) out[0]).intern());
			}
			if (aad == null) {
				int modifier = 1 - ExpandableListView.getPackedPositionType(0L);
				Object[] out = new Object[1];
				decodeString("", modifier, out);
				throw new IllegalArgumentException(((String) out[0]).intern());
			}
			// Accepted key lengths are 16, 24 and 32 bytes; anything else, such as 20, is
			// rejected.
			if (key.length != 0x10) {
				cipherState = (cipherCounter + 9) % 128;
				if (key.length != 0x18 && key.length != 0x20) {
					int modifier = 1 - ExpandableListView.getPackedPositionType(0L);
					Object[] out = new Object[1];
					decodeString("", modifier, out);
					throw new IllegalArgumentException(((String) out[0]).intern());
				}
			}
			// aad must be exactly 16 bytes; otherwise the cipher is never built.
			if (aad.length != 0x10) {
				char seed = (char) (TextUtils.indexOf("", '0', 0) + 1);
				int modifier = ViewConfiguration.getTapTimeout() >> 16;
				Object[] out = new Object[1];
				decodeStringWithKey(seed, modifier, "", "", out);
				throw new IllegalArgumentException(((String) out[0]).intern());
			}

			// The engine is wrapped before it is handed, with the multiplier, to the cipher; the
			// steps then run in a fixed order: init, size the buffer, process, finish.
			final util.h.xy.et.c multiplier = new util.h.xy.et.c();
			final util.h.xy.ej.a engine = new util.h.xy.ej.a();
			final util.h.xy.eo.a wrappedEngine = new util.h.xy.eo.a(engine);
			final util.h.xy.et.a cipher = new util.h.xy.et.a(wrappedEngine, multiplier);
			final util.h.xy.ep.e keyParam = new util.h.xy.ep.e(key);
			cipher.ˋ(forEncryption, new util.h.xy.ep.d(keyParam, aad));
			// The buffer is sized by the cipher for the input length and may be larger than what
			// process and finish actually write.
			byte[] buffer = new byte[cipher.ˋ(text.length)];
			int len = cipher.ˋ(text, 0, text.length, buffer, 0);
			byte[] result;
			try {
				// Finish writes its bytes at offset len and returns their count, so the copy keeps
				// exactly len plus that count and trims unused buffer space.
				result = Arrays.copyOfRange(buffer, 0, len + cipher.ᐝ(buffer, len));
			} catch (mc e) {
				int tag;
				try {
					Object[] args = {""};
					// The tag comes from a reflective static call taking one String; when it
					// fails, the cause of the invocation exception is rethrown instead of the
					// wrapper.
					tag = (Integer) Class.forName("").getMethod("", String.class).invoke(null, args);
				} catch (Throwable t) {
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
				int modifier = 1789343714 - (ViewConfiguration.getEdgeSlop() >> 16);
				Object[] out = new Object[1];
				decodeStringWithKey((char) (22895 - tag), modifier, "", "", out);
				// The decoded label and the failure's formatted stack trace go to the logger
				// before the failure is rethrown as a CryptoException.
				SecureLogger.logData(((String) out[0]).intern(), StackTraces.formatStackTrace(e));
				int nextModifier = TextUtils.getCapsMode("", 0, 0) + 1;
				Object[] nextOut = new Object[1];
				decodeString("", nextModifier, nextOut);
				((String) nextOut[0]).intern();
				throw wrapException(e);
			} catch (IllegalStateException e) {
				// Same log-and-wrap path as above, for an IllegalStateException raised while
				// finishing.
				char seed = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 27874);
				int modifier = ExpandableListView.getPackedPositionType(0L) - 272608627;
				Object[] out = new Object[1];
				decodeStringWithKey(seed, modifier, "", "", out);
				SecureLogger.logData(((String) out[0]).intern(), StackTraces.formatStackTrace(e));
				int nextModifier = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
				Object[] nextOut = new Object[1];
				decodeString("", nextModifier, nextOut);
				((String) nextOut[0]).intern();
				throw wrapException(e);
			} catch (md e) {
				int modifier = -TextUtils.indexOf("", '0');
				Object[] out = new Object[1];
				decodeString("", modifier, out);
				SecureLogger.logData(((String) out[0]).intern(), StackTraces.formatStackTrace(e));
				long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
				int nextModifier = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1;
				Object[] nextOut = new Object[1];
				decodeString("", nextModifier, nextOut);
				((String) nextOut[0]).intern();
				throw wrapException(e);
			}
			int s = cipherState + 29;
			cipherCounter = s % 128;
			if (s % 2 != 0) {
				throw null;
			}
			return result;
		} catch (Throwable thrown) {
			// Rethrows unchanged: validation IllegalArgumentExceptions and the CryptoException
			// from the catches reach the caller as thrown, although this method declares no
			// checked exceptions.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same flow as runCipher, with a different multiplier class, copyRange for trimming, and one
	 * catch that wraps any Exception from finishing.
	 */
	public static byte[] runCipherAlt(final byte[] key, final boolean forEncryption, final byte[] aad, final byte[] text) {
		try {
			// Both all-zero checks fall through to the single rejection at the end of the method.
			if (!ByteArrays.isAllZero(key)) {
				cipherState = (cipherCounter + 3) % 128;
				if (!ByteArrays.isAllZero(text)) {
					// Lengths 16 and 24 pass; others reach a counter-dependent check, where with
					// an even sum (cipherState 1 gives 72) only 32 passes.
					if (key.length != 0x10 && key.length != 0x18) {
						int s = cipherState + 71;
						cipherCounter = s % 128;
						if (s % 2 != 0 ? key.length != 117 : key.length != 0x20) {
							char seed = (char) (16037 - Color.argb(0, 0, 0, 0));
							int modifier = TextUtils.indexOf("", '0', 0, 0) + 1;
							Object[] out = new Object[1];
							decodeStringWithKey(seed, modifier, "", "", out);
							throw new IllegalArgumentException(((String) out[0]).intern());
						}
					}
					if (aad == null) {
						int modifier = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
						Object[] out = new Object[1];
						decodeString("", modifier, out);
						throw new IllegalArgumentException(((String) out[0]).intern());
					}
					if (aad.length != 0x10) {
						long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
						int modifier = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
						Object[] out = new Object[1];
						decodeString("", modifier, out);
						throw new IllegalArgumentException(((String) out[0]).intern());
					}

					final util.h.xy.ej.a engine = new util.h.xy.ej.a();
					final util.h.xy.eo.a wrappedEngine = new util.h.xy.eo.a(engine);
					final util.h.xy.et.b multiplier = new util.h.xy.et.b();
					final util.h.xy.et.a cipher = new util.h.xy.et.a(wrappedEngine, multiplier);
					final util.h.xy.ep.e keyParam = new util.h.xy.ep.e(key);
					cipher.ˋ(forEncryption, new util.h.xy.ep.d(keyParam, aad));
					byte[] buffer = new byte[cipher.ˋ(text.length)];
					int len = cipher.ˋ(text, 0, text.length, buffer, 0);
					byte[] result;
					try {
						// copyRange rejects negative bounds and ranges past the buffer instead of
						// padding with zeros as Arrays.copyOfRange would.
						result = copyRange(buffer, 0, len + cipher.ᐝ(buffer, len));
					} catch (Exception e) {
						char seed = (char) (View.getDefaultSize(0, 0) + 59396);
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						int modifier = 1721178717 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
						Object[] out = new Object[1];
						decodeStringWithKey(seed, modifier, "", "", out);
						SecureLogger.logData(((String) out[0]).intern(), StackTraces.formatStackTrace(e));
						int nextModifier = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
						Object[] nextOut = new Object[1];
						decodeString("", nextModifier, nextOut);
						((String) nextOut[0]).intern();
						throw wrapException(e);
					}
					int s = cipherState + 37;
					cipherCounter = s % 128;
					if (s % 2 != 0) {
						throw null;
					}
					return result;
				}
			}
			// Reached only when the key or the text is all zero.
			int modifier = Gravity.getAbsoluteGravity(0, 0) + 1;
			Object[] out = new Object[1];
			decodeString("", modifier, out);
			throw new IllegalArgumentException(((String) out[0]).intern());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Public API

	/**
	 * Decrypts with {@link #runCipher}.
	 * @throws CryptoException thrown if the cipher cannot finish
	 */
	public static byte[] decryptLegacy(final byte[] key, final byte[] aad, final byte[] text) throws CryptoException {
		cipherCounter = (cipherState + 57) % 128;
		// Direction is fixed to decryption.
		byte[] result = runCipher(key, false, aad, text);
		int s = cipherCounter + 125;
		cipherState = s % 128;
		if (s % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Runs {@link #runCipher} with the mode taken from the flow counter.
	 * @throws CryptoException thrown if the cipher cannot finish
	 */
	public static byte[] encryptLegacy(final byte[] key, final byte[] aad, final byte[] text) throws CryptoException {
		int s = cipherCounter + 97;
		cipherState = s % 128;
		// forEncryption is true only when cipherCounter + 97 is odd; with no earlier call after
		// class initialisation cipherCounter is 0, giving 97 and thus encryption.
		byte[] result = runCipher(key, s % 2 != 0, aad, text);
		int t = cipherCounter + 31;
		cipherState = t % 128;
		if (t % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Decrypts with {@link #runCipherAlt}.
	 * @throws CryptoException thrown if the cipher cannot finish
	 */
	public static byte[] decrypt(final byte[] key, final byte[] aad, final byte[] text) throws CryptoException {
		int s = cipherCounter + 37;
		cipherState = s % 128;
		int parity = s % 2;
		// Direction is fixed to decryption.
		return runCipherAlt(key, false, aad, text);
	}

	/**
	 * Runs {@link #runCipherAlt} with the mode taken from the flow counter.
	 * @throws CryptoException thrown if the cipher cannot finish
	 */
	public static byte[] encrypt(final byte[] key, final byte[] aad, final byte[] text) throws CryptoException {
		int s = cipherState + 93;
		cipherCounter = s % 128;
		// Encryption is chosen when cipherState + 93 is even; with no earlier call after class
		// initialisation cipherState is 69, giving 162 and thus encryption.
		byte[] result = runCipherAlt(key, s % 2 == 0, aad, text);
		cipherCounter = (cipherState + 65) % 128;
		return result;
	}

	/**
	 * Returns bytes from index from up to but excluding to; for from 0 and to 5 the copy holds
	 * five bytes, to must not exceed the array length, and to below from is rejected.
	 */
	public static byte[] copyRange(byte[] original, int from, int to) {
		if (original == null || from < 0 || to < 0)
			throw new IllegalArgumentException();
		int s = cipherState + 59;
		cipherCounter = s % 128;
		if (s % 2 != 0) {
			int length = original.length;
			throw null;
		}
		if(to > original.length)
			throw new IllegalArgumentException();
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException();
		byte[] copy = new byte[newLength];
		System.arraycopy(original, from, copy, 0, newLength);
		int t = cipherCounter + 73;
		cipherState = t % 128;
		if (t % 2 == 0) {
			throw null;
		}
		return copy;
	}

	public static CryptoException wrapException(Exception e) {
		// Only the message travels; the original exception is not attached as a cause.
		CryptoException exception = new CryptoException(e.getMessage());
		int s = cipherCounter + 55;
		cipherState = s % 128;
		if (s % 2 == 0) {
			int trap = 40 / 0;
		}
		return exception;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked Throwable leave without a throws clause, since T is
		// inferred as RuntimeException at the call sites; the RuntimeException return type lets
		// callers write throw sneakyThrow(...) so the compiler sees the path end.
		throw (T) thrown;
	}
}
