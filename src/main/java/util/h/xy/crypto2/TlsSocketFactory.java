/*
 * Wraps a delegate SSLSocketFactory so that the sockets it produces have their enabled cipher
 * suites narrowed to an allow-list and their enabled protocols replaced. The allow-list
 * BASIC_CIPHER_SUITES is built once in the static initializer by running 25 entries through the
 * two string decoders, decodeKeyed and decode, with parameters computed from Android framework
 * calls. initKeys must run before the first decode because both decoders mix the static keys into
 * every character. Each createSocket overload lets the delegate build the socket, then passes it
 * to configureSocket, which filters suites through filterSupported and enables either two or one
 * decoded protocol names. The four static counters are shared by all methods and advanced modulo
 * 128 as calls run.
 */
package util.h.xy.crypto2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import util.codec6.IndexedChar;
import util.codec6.IntTriple;

/**
 * An SSL socket factory that restricts the enabled cipher suites and
 * protocols of every created socket to a fixed list.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
	// Keys used by the string decoders, set in initKeys().
	public static long xorKey;
	/**
	 * Only decodeKeyed reads xorKey, intKey and charKey, XORing all three into each output
	 * character; only decode reads shiftKey.
	 */
	public static int intKey;
	public static char charKey;
	public static int shiftKey;

	// Counters updated along the code paths.
	public static int decodeState;
	/**
	 * Every update takes a non-negative sum modulo 128, so these stay in 0..127, and several
	 * methods branch on the parity of a counter derived from them.
	 */
	public static int decodeSeed;
	public static int flowState;
	public static int flowSeed;

	/**
	 * Built from 25 interned names and fixed-size, being from Arrays.asList; filterSupported uses
	 * it only through retainAll, so the order of entries here does not affect output order.
	 */
	public static final List<String> BASIC_CIPHER_SUITES;

	/**
	 * Creates every socket and supplies the raw default and supported suite lists; assigned once
	 * in the constructor.
	 */
	public final SSLSocketFactory _delegate;

	static {
		// Every Throwable, including checked ones from the reflective calls, is rethrown
		// unchecked; the JVM reports a non-Error failure here as ExceptionInInitializerError and
		// the class cannot then be used.
		try {
			flowState = 1;
			decodeSeed = 1;
			// Must come before the first decoder call, since both decoders read the keys it sets.
			initKeys();
			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			char suite0Key = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
					: convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			// The seed is the sign of the packed position, -1, 0 or 1.
			int suite0Seed = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
			Object[] suite0Result = new Object[1];
			decodeKeyed(suite0Key, suite0Seed,
					"",
					"", suite0Result);
			// Interning lets equal names share one instance; retainAll still matches by equals.
			String suite0 = ((String) suite0Result[0]).intern();

			// decode reads one data character for each position below the length it is given, so
			// each computed length must not exceed its data length, or an
			// ArrayIndexOutOfBoundsException ends initialization.
			int suite1Length = 22 - (ViewConfiguration.getWindowTouchSlop() >> 8);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			// The sign of the thread time compared with -1, plus 10: any time of 0 or more gives a
			// rotation of 11.
			int suite1Rotation = (currentThreadTimeMillis < -1L ? -1
					: currentThreadTimeMillis == -1L ? 0 : 1) + 10;
			int suite1Shift = AndroidCharacter.getMirror('0') + 64;
			Object[] suite1Result = new Object[1];
			decode("",
					suite1Length, suite1Rotation, suite1Shift, false, suite1Result);
			String suite1 = ((String) suite1Result[0]).intern();

			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			int suite2Length = 29 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
			float length = PointF.length(0.0F, 0.0F);
			int suite2Rotation = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4;
			long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
			int suite2Shift = (currentThreadTimeMillis1 < -1L ? -1
					: currentThreadTimeMillis1 == -1L ? 0 : 1) + 108;
			Object[] suite2Result = new Object[1];
			decode("",
					suite2Length, suite2Rotation, suite2Shift, false, suite2Result);
			String suite2 = ((String) suite2Result[0]).intern();

			int suite3Length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39;
			int suite3Rotation = TextUtils.indexOf("", "") + 2;
			flowState = (flowSeed + 71) % 128;
			int suite3Value;
			try {
				// The class and a static one-String-argument method are looked up by name and
				// invoked; the result is unboxed to int, so a null or non-Integer result fails
				// here.
				Object[] suite3Arguments = { "" };
				suite3Value = (Integer) Class.forName("")
						.getMethod("", String.class).invoke(null, suite3Arguments);
			} catch (Throwable throwable) {
				// When reflection wraps the callee's exception, its cause is rethrown so the
				// original exception propagates; a failure with no cause is rethrown unchanged.
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			Object[] suite3Result = new Object[1];
			// The shift is 112 minus the reflective result.
			decode("",
					suite3Length, suite3Rotation, 112 - suite3Value, false, suite3Result);
			String suite3 = ((String) suite3Result[0]).intern();

			int suite4Length = 39 - (KeyEvent.getMaxKeyCode() >> 16);
			int suite4Rotation = 14 - (KeyEvent.getMaxKeyCode() >> 16);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int suite4Shift = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 113;
			Object[] suite4Result = new Object[1];
			decode("",
					suite4Length, suite4Rotation, suite4Shift, false, suite4Result);
			String suite4 = ((String) suite4Result[0]).intern();

			char suite5Key = (char) Color.alpha(0);
			int suite5Seed = ImageFormat.getBitsPerPixel(0) + 1216506049;
			Object[] suite5Result = new Object[1];
			decodeKeyed(suite5Key, suite5Seed,
					"",
					"", suite5Result);
			String suite5 = ((String) suite5Result[0]).intern();

			char suite6Key = (char) ExpandableListView.getPackedPositionType(0L);
			int suite6Seed = 1620029953 - TextUtils.lastIndexOf("", '0');
			Object[] suite6Result = new Object[1];
			decodeKeyed(suite6Key, suite6Seed,
					"",
					"", suite6Result);
			String suite6 = ((String) suite6Result[0]).intern();

			int suite7Length = TextUtils.lastIndexOf("", '0', 0, 0) + 46;
			long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
			int suite7Rotation = 4 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
			int suite7Shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 111;
			Object[] suite7Result = new Object[1];
			decode("",
					suite7Length, suite7Rotation, suite7Shift, false, suite7Result);
			String suite7 = ((String) suite7Result[0]).intern();

			int suite8Length = Color.red(0) + 43;
			int suite8Rotation = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
			float maxVolume = AudioTrack.getMaxVolume();
			int suite8Shift = 113 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
			Object[] suite8Result = new Object[1];
			// reverse is true here, so the rotated characters are also reversed before the string
			// is built.
			decode("",
					suite8Length, suite8Rotation, suite8Shift, true, suite8Result);
			String suite8 = ((String) suite8Result[0]).intern();

			char suite9Key = (char) View.resolveSizeAndState(0, 0, 0);
			int suite9Seed = 1952681270 - TextUtils.lastIndexOf("", '0', 0, 0);
			Object[] suite9Result = new Object[1];
			decodeKeyed(suite9Key, suite9Seed,
					"",
					"", suite9Result);
			String suite9 = ((String) suite9Result[0]).intern();

			char suite10Key = (char) Gravity.getAbsoluteGravity(0, 0);
			int suite10Seed = 1202012448 - ExpandableListView.getPackedPositionGroup(0L);
			Object[] suite10Result = new Object[1];
			decodeKeyed(suite10Key, suite10Seed,
					"",
					"", suite10Result);
			String suite10 = ((String) suite10Result[0]).intern();

			int suite11Length = ExpandableListView.getPackedPositionChild(0L) + 36;
			int suite11Rotation = 69 - AndroidCharacter.getMirror('0');
			int suite11Shift = TextUtils.indexOf("", "") + 115;
			Object[] suite11Result = new Object[1];
			decode("",
					suite11Length, suite11Rotation, suite11Shift, true, suite11Result);
			String suite11 = ((String) suite11Result[0]).intern();

			// MeasureSpec.getMode(0) is 0, so the length is 35.
			int suite12Length = 35 - View.MeasureSpec.getMode(0);
			// Color.argb(0, 0, 0, 0) is 0, so the rotation is 5.
			int suite12Rotation = 5 - Color.argb(0, 0, 0, 0);
			// Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the shift works out
			// to 16777331 - 16777216 = 115.
			int suite12Shift = Color.rgb(0, 0, 0) + 16777331;
			Object[] suite12Result = new Object[1];
			decode("",
					suite12Length, suite12Rotation, suite12Shift, true, suite12Result);
			String suite12 = ((String) suite12Result[0]).intern();

			char suite13Key = (char) (53446 - (ViewConfiguration.getLongPressTimeout() >> 16));
			int suite13Seed = ViewConfiguration.getEdgeSlop() >> 16;
			Object[] suite13Result = new Object[1];
			decodeKeyed(suite13Key, suite13Seed,
					"",
					"", suite13Result);
			String suite13 = ((String) suite13Result[0]).intern();

			char suite14Key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 22368);
			int size = View.MeasureSpec.getSize(0);
			Object[] suite14Result = new Object[1];
			decodeKeyed(suite14Key, size,
					"",
					"", suite14Result);
			String suite14 = ((String) suite14Result[0]).intern();

			long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
			char suite15Key = (char) ((elapsedRealtimeNanos2 < 0L ? -1
					: elapsedRealtimeNanos2 == 0L ? 0 : 1) + 46731);
			int suite15Seed = TextUtils.indexOf("", '0') + 1;
			Object[] suite15Result = new Object[1];
			decodeKeyed(suite15Key, suite15Seed,
					"",
					"", suite15Result);
			String suite15 = ((String) suite15Result[0]).intern();

			char suite16Key = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 34116);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			int suite16Seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
			Object[] suite16Result = new Object[1];
			decodeKeyed(suite16Key, suite16Seed,
					"",
					"", suite16Result);
			String suite16 = ((String) suite16Result[0]).intern();

			// As above, Color.rgb(0, 0, 0) is -16777216, giving a length of 16777258 - 16777216 =
			// 42.
			int suite17Length = Color.rgb(0, 0, 0) + 16777258;
			int suite17Rotation = TextUtils.indexOf("", "", 0) + 30;
			int suite17Shift = 113 - Drawable.resolveOpacity(0, 0);
			Object[] suite17Result = new Object[1];
			decode("",
					suite17Length, suite17Rotation, suite17Shift, true, suite17Result);
			String suite17 = ((String) suite17Result[0]).intern();

			char suite18Key = (char) (62887 - MotionEvent.axisFromString(""));
			int suite18Seed = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
			Object[] suite18Result = new Object[1];
			decodeKeyed(suite18Key, suite18Seed,
					"",
					"", suite18Result);
			String suite18 = ((String) suite18Result[0]).intern();

			char suite19Key = (char) (63634 - (ViewConfiguration.getWindowTouchSlop() >> 8));
			float scrollFriction1 = ViewConfiguration.getScrollFriction();
			int suite19Seed = 1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
			Object[] suite19Result = new Object[1];
			decodeKeyed(suite19Key, suite19Seed,
					"",
					"", suite19Result);
			String suite19 = ((String) suite19Result[0]).intern();

			int suite20Value;
			try {
				suite20Value = (Integer) Class.forName("").getMethod("", (Class<?>[]) null)
						.invoke(null, (Object[]) null);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			int mode = View.MeasureSpec.getMode(0);
			Object[] suite20Result = new Object[1];
			// The key is the reflective result shifted right by 22 plus 51438, narrowed to char,
			// so only its low 16 bits survive.
			decodeKeyed((char) ((suite20Value >> 22) + 51438), mode,
					"",
					"", suite20Result);
			String suite20 = ((String) suite20Result[0]).intern();

			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			char suite21Key = (char) (11169 - (complexToFraction > 0.0F ? 1
					: complexToFraction == 0.0F ? 0 : -1));
			int resolveSize = View.resolveSize(0, 0);
			Object[] suite21Result = new Object[1];
			decodeKeyed(suite21Key, resolveSize,
					"",
					"", suite21Result);
			String suite21 = ((String) suite21Result[0]).intern();
			flowSeed = (flowState + 13) % 128;

			int suite22Value;
			try {
				Object[] suite22Arguments = { "" };
				suite22Value = (Integer) Class.forName("")
						.getMethod("", String.class).invoke(null, suite22Arguments);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			int suite22Seed = ViewConfiguration.getDoubleTapTimeout() >> 16;
			Object[] suite22Result = new Object[1];
			decodeKeyed((char) (56252 - suite22Value), suite22Seed,
					"",
					"", suite22Result);
			String suite22 = ((String) suite22Result[0]).intern();

			int suite23Length = 42 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			long elapsedRealtimeNanos3 = SystemClock.elapsedRealtimeNanos();
			int suite23Rotation = (elapsedRealtimeNanos3 < 0L ? -1
					: elapsedRealtimeNanos3 == 0L ? 0 : 1) + 40;
			flowState = (flowSeed + 85) % 128;
			int suite23Value;
			try {
				suite23Value = (Integer) Class.forName("").getMethod("", (Class<?>[]) null)
						.invoke(null, (Object[]) null);
			} catch (Throwable throwable) {
				Throwable cause = throwable.getCause();
				if (cause != null) {
					throw cause;
				}
				throw throwable;
			}
			Object[] suite23Result = new Object[1];
			decode("",
					suite23Length, suite23Rotation, (suite23Value >> 22) + 114, false, suite23Result);
			String suite23 = ((String) suite23Result[0]).intern();

			int suite24Length = 42 - KeyEvent.keyCodeFromString("");
			float scrollFriction2 = ViewConfiguration.getScrollFriction();
			int suite24Rotation = (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) + 20;
			int suite24Shift = 114 - KeyEvent.keyCodeFromString("");
			Object[] suite24Result = new Object[1];
			decode("",
					suite24Length, suite24Rotation, suite24Shift, true, suite24Result);
			// The last decoded name is interned inline; the resulting list cannot grow or shrink,
			// and add or remove would throw UnsupportedOperationException.
			BASIC_CIPHER_SUITES = Arrays.asList(new String[] { suite0, suite1, suite2, suite3,
					suite4, suite5, suite6, suite7, suite8, suite9, suite10, suite11, suite12,
					suite13, suite14, suite15, suite16, suite17, suite18, suite19, suite20,
					suite21, suite22, suite23, ((String) suite24Result[0]).intern() });
		} catch (Throwable throwable) {
			// sneakyThrow never returns; its RuntimeException return type only lets this be
			// written as a throw statement.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * The delegate is stored without a null check, so a null one fails with NullPointerException
	 * on first use.
	 */
	public TlsSocketFactory(SSLSocketFactory delegate) {
		this._delegate = delegate;
	}

	/**
	 * Decodes an obfuscated string with a rolling key and stores it in result[0].
	 */
	public static void decodeKeyed(char keyMask, int seedOffset, String data, String key,
			Object[] result) {
		// decodeKeyed works on copies of the key and seed characters, so the source strings are
		// never changed.
		char[] seed = "".toCharArray();
		int counter = decodeState + 79;
		decodeSeed = counter % 128;
		if (counter % 2 == 0) {
			key.toCharArray();
			throw null;
		}
		char[] keyChars = key.toCharArray();
		char[] dataChars = data.toCharArray();
		decodeSeed = (decodeState + 39) % 128;
		IndexedChar state = new IndexedChar();
		int keyLength = keyChars.length;
		char[] keyCopy = new char[keyLength];
		int seedLength = seed.length;
		char[] seedCopy = new char[seedLength];
		System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
		System.arraycopy(seed, 0, seedCopy, 0, seedLength);
		// Masking the first key character and offsetting the third seed character gives each call
		// site its own starting state from the same key text.
		keyCopy[0] ^= keyMask;
		seedCopy[2] += (char) seedOffset;
		int dataLength = dataChars.length;
		char[] decoded = new char[dataLength];
		state.index = 0;
		// Each pass produces one character: for position p the four-slot key and seed arrays act
		// as a rolling state, read at p % 4 and (p + 2) % 4 and rewritten at (p + 3) % 4.
		while (true) {
			int position = state.index;
			if (position >= dataLength) {
				break;
			}
			int nextIndex = (position + 2) % 4;
			int lastIndex = (position + 3) % 4;
			// A key character is at most 65535, so 65535 * 32718 plus a seed character stays below
			// Integer.MAX_VALUE and the int never overflows.
			int scaled = keyCopy[position % 4] * 32718;
			char seedChar = seedCopy[nextIndex];
			// Worked example: with key character 2 and seed character 5, mixed = (65436 + 5) %
			// 65535 = 65441.
			char mixed = (char) ((scaled + seedChar) % 65535);
			state.value = mixed;
			seedCopy[lastIndex] = (char) androidx.compose.foundation.a.b(keyCopy[lastIndex], 32718,
					seedChar, 65535);
			// The new mixed value replaces the key slot three positions ahead, so later characters
			// depend on earlier ones and decoding must run in order from position 0.
			keyCopy[lastIndex] = mixed;
			// The whole XOR is evaluated as a long and then cast through int to char, so only the
			// low 16 bits of each key term affect the decoded character.
			decoded[position] = (char) (int) (dataChars[position] ^ mixed
					^ (xorKey ^ 0x221a7aaa1194334aL) ^ (int) (intKey ^ 0x221a7aaa1194334aL)
					^ (char) (int) (charKey ^ 0x221a7aaa1194334aL));
			position++;
			state.index = position;
		}
		// One result character per data character, so the output length always equals the data
		// length.
		result[0] = new String(decoded);
	}

	/**
	 * Decodes an obfuscated string by shifting, rotating and optionally
	 * reversing its characters, and stores it in result[0].
	 */
	public static void decode(String data, int length, int rotation, int shift, boolean reverse,
			Object[] result) {
		// decode builds each character as data + shift minus a key term, keeping the low 16 bits,
		// then optionally rotates and reverses the result.
		char[] dataChars = data.toCharArray();
		IntTriple state = new IntTriple();
		char[] decoded = new char[length];
		state.index = 0;
		while (true) {
			int position = state.index;
			if (position >= length) {
				break;
			}
			// The inner assignment stores data + shift and is then overwritten; shiftKey is
			// sign-extended to long, XORed and truncated back to its low 32 bits before the
			// subtraction.
			decoded[position] = (char) ((decoded[position] = (char) ((state.value = dataChars[position])
					+ shift)) - (int) (shiftKey ^ 0xbcd760c6b694c696L));
			position++;
			state.index = position;
		}
		// A left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes
		// "cdeab"; rotation must not exceed length, or System.arraycopy throws
		// IndexOutOfBoundsException, and zero or negative values skip the step.
		if (rotation > 0) {
			state.offset = rotation;
			char[] copy = new char[length];
			System.arraycopy(decoded, 0, copy, 0, length);
			int offset = state.offset;
			System.arraycopy(copy, 0, decoded, length - offset, offset);
			int start = state.offset;
			System.arraycopy(copy, start, decoded, 0, length - start);
		}
		// The reversed copy maps position i to length - i - 1; the counter writes inside the loop
		// do not affect the characters.
		if (reverse) {
			int counter = decodeState + 105;
			decodeSeed = counter % 128;
			int parity = counter % 2;
			char[] reversed = new char[length];
			state.index = 0;
			while (true) {
				int position = state.index;
				if (position >= length) {
					break;
				}
				int seed = decodeSeed;
				decodeState = (seed + 65) % 128;
				reversed[position] = decoded[length - position - 1];
				position++;
				state.index = position;
				decodeState = (seed + 119) % 128;
			}
			decoded = reversed;
		}
		result[0] = new String(decoded);
	}

	/**
	 * Called from the static initializer before the first decode; calling it again only rewrites
	 * the same values.
	 */
	public static void initKeys() {
		xorKey = 2457411417541981002L;
		intKey = -1334460805;
		charKey = '\u334a';
		shiftKey = -1231763778;
	}

	/**
	 * Restricts the cipher suites and protocols enabled on the given SSL socket.
	 */
	public static void configureSocket(Socket socket) {
		try {
			// The cast makes a non-SSL socket fail with ClassCastException, which is rethrown
			// unchecked.
			SSLSocket sslSocket = (SSLSocket) socket;
			// Only suites already enabled on the socket and also in the allow-list stay enabled;
			// if none match, an empty array is set.
			sslSocket.setEnabledCipherSuites(filterSupported(sslSocket.getEnabledCipherSuites()));
			List<String> supportedProtocols = Arrays.asList(sslSocket.getSupportedProtocols());
			char protocolKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
			int protocolSeed = -1356435158 - TextUtils.indexOf("", "", 0);
			Object[] protocolResult = new Object[1];
			decodeKeyed(protocolKey, protocolSeed, "", "", protocolResult);
			// The branch depends on whether the socket supports one decoded protocol name: if it
			// does, two names are enabled, otherwise only one.
			if (supportedProtocols.contains(((String) protocolResult[0]).intern())) {
				char firstKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
				int firstSeed = TextUtils.getTrimmedLength("") + 1245125089;
				Object[] firstResult = new Object[1];
				decodeKeyed(firstKey, firstSeed, "", "", firstResult);
				String firstProtocol = ((String) firstResult[0]).intern();
				int secondValue;
				try {
					secondValue = (Integer) Class.forName("").getMethod("", (Class<?>[]) null)
							.invoke(null, (Object[]) null);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
				int secondSeed = -1356435158 - KeyEvent.keyCodeFromString("");
				Object[] secondResult = new Object[1];
				decodeKeyed((char) (secondValue >> 22), secondSeed, "", "",
						secondResult);
				// setEnabledProtocols replaces the socket's whole protocol list with these two
				// names.
				sslSocket.setEnabledProtocols(new String[] { firstProtocol,
						((String) secondResult[0]).intern() });
				flowState = (flowSeed + 11) % 128;
			} else {
				char onlyKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
				int onlySeed = 1245125089 - Color.argb(0, 0, 0, 0);
				String[] protocols = new String[1];
				Object[] onlyResult = new Object[1];
				decodeKeyed(onlyKey, onlySeed, "", "", onlyResult);
				protocols[0] = ((String) onlyResult[0]).intern();
				// Here the socket ends up with exactly one enabled protocol.
				sslSocket.setEnabledProtocols(protocols);
				flowSeed = (flowState + 57) % 128;
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Keeps only the suites that are in {@link #BASIC_CIPHER_SUITES}.
	 */
	public static String[] filterSupported(String[] suites) {
		// The fixed-size list from Arrays.asList would throw UnsupportedOperationException on
		// removal, so it is copied into a LinkedList first; a null array fails with
		// NullPointerException.
		LinkedList<String> list = new LinkedList<>(Arrays.asList(suites));
		// Input order and any duplicates in the input are kept; only names absent from the
		// allow-list are dropped.
		list.retainAll(BASIC_CIPHER_SUITES);
		// Sizing the array to list.size() lets toArray fill it directly instead of allocating
		// another.
		String[] filtered = list.toArray(new String[list.size()]);
		int counter = flowState + 93;
		flowSeed = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return filtered;
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
			throws IOException {
		int counter = flowState + 31;
		flowSeed = counter % 128;
		int parity = counter % 2;
		SSLSocketFactory factory = this._delegate;
		if (parity != 0) {
			configureSocket(factory.createSocket(socket, host, port, autoClose));
			throw null;
		}
		// This overload layers TLS over an existing socket; it is configured before being
		// returned, so callers never receive the delegate's default settings.
		Socket created = factory.createSocket(socket, host, port, autoClose);
		configureSocket(created);
		flowState = (flowSeed + 39) % 128;
		return created;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		flowState = (flowSeed + 31) % 128;
		// Callers see only the delegate's default suites that are also in the allow-list, matching
		// what configureSocket leaves enabled.
		String[] suites = filterSupported(_delegate.getDefaultCipherSuites());
		int counter = flowSeed + 55;
		flowState = counter % 128;
		if (counter % 2 == 0) {
			int quotient = 24 / 0;
		}
		return suites;
	}

	@Override
	public String[] getSupportedCipherSuites() {
		flowState = (flowSeed + 13) % 128;
		// Same filtering applied to the delegate's supported list.
		String[] suites = filterSupported(_delegate.getSupportedCipherSuites());
		int counter = flowSeed + 123;
		flowState = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		return suites;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort)
			throws IOException {
		flowState = (flowSeed + 71) % 128;
		// The delegate connects to the host and port from the given local address, then the socket
		// is restricted before being returned.
		Socket socket = _delegate.createSocket(host, port, localAddress, localPort);
		configureSocket(socket);
		flowState = (flowSeed + 41) % 128;
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress,
			int localPort) throws IOException {
		int counter = flowState + 59;
		flowSeed = counter % 128;
		int parity = counter % 2;
		SocketFactory factory = this._delegate;
		if (parity != 0) {
			configureSocket(factory.createSocket(address, port, localAddress, localPort));
			throw null;
		}
		// Same pattern for an address-based connection with an explicit local binding.
		Socket socket = factory.createSocket(address, port, localAddress, localPort);
		configureSocket(socket);
		int nextCounter = flowSeed + 7;
		flowState = nextCounter % 128;
		if (nextCounter % 2 == 0) {
			throw null;
		}
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port) throws IOException {
		flowState = (flowSeed + 55) % 128;
		// The delegate opens the connection; configureSocket then restricts suites and protocols
		// on it.
		Socket socket = _delegate.createSocket(address, port);
		configureSocket(socket);
		flowState = (flowSeed + 19) % 128;
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		int counter = flowSeed + 91;
		flowState = counter % 128;
		int parity = counter % 2;
		SocketFactory factory = this._delegate;
		if (parity == 0) {
			configureSocket(factory.createSocket(host, port));
			throw null;
		}
		// Unlike the other overloads, this one derives its counter from flowSeed and branches on
		// an even value.
		Socket socket = factory.createSocket(host, port);
		configureSocket(socket);
		int nextCounter = flowState + 57;
		flowSeed = nextCounter % 128;
		if (nextCounter % 2 != 0) {
			throw null;
		}
		return socket;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable propagates unchanged,
		// checked or not, and this method never returns normally.
		throw (T) thrown;
	}
}
