/*
 * Abstract base for device CVM verification through a keyguard Activity. Callers first register an
 * Activity, optionally with a custom keyguard class, plus a verify listener and an
 * AuthStateListener. confirmCredential then cancels and clears every pending AuthSession entry,
 * reserves a fresh session id and observes that session's LiveData. FAILED reaches the listener as
 * onAuthResult(false, -1L) and CANCELLED as onAuthCancelled(). Finally it launches the keyguard
 * Activity with title, description and session id extras. Log tags, messages, reflective names and
 * extra keys are built at run time by the three static decoders from the key fields filled in the
 * static initializer.
 */
package util.biometric.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.Observer;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMKeyguardActivity;
import com.welrotec.mfs.mwsdk.payment.CVMType;

import util.sdk.core.log.Logger;
import util.codec6.IntBox;
import util.codec6.IntTriple;
import util.codec6.IntValue;

import java.io.UnsupportedEncodingException;
import java.util.Collection;

public abstract class KeyguardAuthenticator implements com.welrotec.mfs.mwsdk.cdcvm.c {
	
    /**
     * Stored by setDeviceCVMVerifyListener and returned by getVerifyListener. It stays null until
     * set.
     */
    protected com.welrotec.mfs.mwsdk.cdcvm.f verifyListener = null;

    /**
     * Activity class launched by confirmCredential. When null, DeviceCVMKeyguardActivity itself is
     * launched.
     */
    protected Class keyguardClass;
    /**
     * Context for the launch Intent and the object startActivity is called on. One of the
     * setKeyguardActivity overloads must set it before confirmCredential reaches the launch.
     */
    protected Activity activity;
    /**
     * Receives results from the session observer. The observer checks it for null on every state
     * change, so leaving it null only drops results.
     */
    protected AuthStateListener listener;

	public KeyguardAuthenticator(AuthStateListener listener) {
		this.listener = listener;
	}

	/**
	 * After logging, a null activity throws IllegalArgumentException. A null class runs a
	 * reflective lookup and then also throws IllegalArgumentException. With both given, they are
	 * stored only when the check below passes; otherwise the call returns quietly and keeps the
	 * previous values.
	 */
	@Override
	public void setKeyguardActivity(Activity activity, Class keyguardActivityClass) {
		try {
			int tagLength = AndroidCharacter.getMirror('0') - 44;
			int tagRotation = TextUtils.indexOf("", '0') + 3;
			int tagOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 269;
			Object[] tagOut = new Object[1];
			decodeRotated("", tagLength, tagRotation, tagOffset, true, tagOut);
			String tag = ((String) tagOut[0]).intern();
			int messageLength = 10 - (ViewConfiguration.getTapTimeout() >> 16);
			int messageRotation = KeyEvent.getDeadChar(0, 0) + 6;
			int messageOffset = TextUtils.getOffsetBefore("", 0) + 261;
			Object[] messageOut = new Object[1];
			decodeRotated("", messageLength, messageRotation, messageOffset, false, messageOut);
			Logger.log(tag, ((String) messageOut[0]).intern());
			if (activity != null) {
				if (keyguardActivityClass != null) {
					// Only the direct superclass is compared, by name and ignoring case. A class
					// that extends a subclass of DeviceCVMKeyguardActivity is therefore not
					// accepted.
					String superclassName = keyguardActivityClass.getSuperclass().getName();
					if (superclassName.equalsIgnoreCase(DeviceCVMKeyguardActivity.class.getName())) {
						this.activity = activity;
						keyguardClass = keyguardActivityClass;
					}
					return;
				}
				int seed;
				try {
					Object[] args = {0};
					seed = (Integer) Class.forName("").getMethod("", int.class)
							.invoke(null, args);
				} catch (Throwable error) {
					// Method.invoke wraps the target's exception, so the cause is rethrown to
					// surface the original throwable rather than the wrapper.
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				Object[] errorOut = new Object[1];
				decodePairs("", 36 - (seed + 20 >> 6), errorOut);
				throw new IllegalArgumentException(((String) errorOut[0]).intern());
			}
			int errorLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 35;
			Object[] errorOut = new Object[1];
			decodePairs("", errorLength, errorOut);
			throw new IllegalArgumentException(((String) errorOut[0]).intern());
		} catch (Throwable thrown) {
			// rethrow lets checked throwables from reflection or decoding leave a method that
			// declares none.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns the listener most recently stored, which may be null.
	 */
	public com.welrotec.mfs.mwsdk.cdcvm.f getVerifyListener() {
		com.welrotec.mfs.mwsdk.cdcvm.f current = verifyListener;
		phaseSeed = (phaseIndex + 7) % 128;
		return current;
	}

	public abstract void onDelegatedAuthCancelled();
	@Override
	public abstract void onDelegatedAuthPerformed(long authTime);
	public abstract void setCVMType(CVMType cvmType);

    @Override
    @util.sdk.core.annotation.Exposed
    public abstract void startAuthentication(com.welrotec.mfs.mwsdk.cdcvm.e callback);

	/**
	 * Logs, then stores the listener as given. Null is accepted and replaces any earlier listener.
	 */
	@Override
	public void setDeviceCVMVerifyListener(com.welrotec.mfs.mwsdk.cdcvm.f verifyListener) {
		try {
			int step = phaseSeed + 119;
			phaseIndex = step % 128;
			int tagOffset;
			int tagLength;
			int tagRotation;
			if (step % 2 != 0) {
				tagLength = 4 >> ViewConfiguration.getPressedStateDuration() % 74;
				tagRotation = Color.red(1) + 5;
				tagOffset = 24064;
			} else {
				tagLength = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
				tagRotation = 2 - Color.red(0);
				tagOffset = 268;
			}
			phaseSeed = (phaseIndex + 35) % 128;
			int seed;
			try {
				Object[] args = {""};
				seed = (Integer) Class.forName("").getMethod("", String.class)
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			Object[] tagOut = new Object[1];
			// The tag offset is reduced by the value returned from the reflective call, so the
			// decoded tag depends on that result.
			decodeRotated("", tagLength, tagRotation, tagOffset - seed, true, tagOut);
			String tag = ((String) tagOut[0]).intern();
			int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 13;
			Object[] messageOut = new Object[1];
			decodePairs("", messageLength, messageOut);
			Logger.log(tag, ((String) messageOut[0]).intern());
			this.verifyListener = verifyListener;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

    /**
     * Stores only the activity and leaves keyguardClass untouched, so a class accepted earlier is
     * still launched. A null activity throws IllegalArgumentException after logging.
     */
    public void setKeyguardActivity(Activity activity) {
    	phaseIndex = (phaseSeed + 121) % 128;
    	long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
    	int tagLength = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 4;
    	int tagRotation = TextUtils.indexOf("", "", 0, 0) + 2;
    	int tagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 269;
    	Object[] tagOut = new Object[1];
    	decodeRotated("", tagLength, tagRotation, tagOffset, true, tagOut);
    	String tag = ((String) tagOut[0]).intern();
    	int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 9;
    	Object[] messageOut = new Object[1];
    	decodePairs("", messageLength, messageOut);
    	Logger.log(tag, ((String) messageOut[0]).intern());
    	if (activity != null) {
    		this.activity = activity;
    		phaseSeed = (phaseIndex + 35) % 128;
    		return;
    	}
    	long elapsedRealtime = SystemClock.elapsedRealtime();
    	int errorLength = 36 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    	Object[] errorOut = new Object[1];
    	decodePairs("", errorLength, errorOut);
    	throw new IllegalArgumentException(((String) errorOut[0]).intern());
    }

    /**
     * Runs in order: log, optional platform gate, session reset, observer registration, then the
     * Activity launch. Any failure propagates unchecked through rethrow.
     */
    @Override
    public void confirmCredential(CharSequence title, CharSequence description) {
		try {
			int seed;
			try {
				Object[] args = {0};
				seed = (Integer) Class.forName("").getMethod("", int.class)
						.invoke(null, args);
			} catch (Throwable error) {
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			int tagRotation = ExpandableListView.getPackedPositionChild(0L) + 3;
			int tagOffset = View.MeasureSpec.getMode(0) + 269;
			Object[] tagOut = new Object[1];
			decodeRotated("", 4 - (seed + 20 >> 6), tagRotation, tagOffset, true, tagOut);
			String tag = ((String) tagOut[0]).intern();
			long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
			int messageLength = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 9;
			int messageRotation = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
			int messageOffset = 261 - TextUtils.indexOf("", "", 0, 0);
			Object[] messageOut = new Object[1];
			decodeRotated("", messageLength, messageRotation, messageOffset, true, messageOut);
			Logger.log(tag, ((String) messageOut[0]).intern());
			// On API 29 and above, a class name and a static field name are decoded from keyTable
			// and the field's String value is read reflectively. That value is compared, ignoring
			// case, with a decoded 7-char string. On a mismatch the method returns before touching
			// sessions, so nothing is launched and the listener hears nothing.
			if (Build.VERSION.SDK_INT >= 29) {
				phaseIndex = (phaseSeed + 85) % 128;
				int[] classConfig = {};
				Object[] classOut = new Object[1];
				decodeTabled("", classConfig, false, classOut);
				Class<?> targetClass = Class.forName((String) classOut[0]);
				int[] fieldConfig = {};
				Object[] fieldOut = new Object[1];
				// A null encoded string makes decodeTabled skip its mask step.
				decodeTabled(null, fieldConfig, true, fieldOut);
				String fieldValue = (String) targetClass.getField((String) fieldOut[0]).get(null);
				int expectedLength = Color.argb(0, 0, 0, 0) + 7;
				Object[] expectedOut = new Object[1];
				decodePairs("", expectedLength, expectedOut);
				if (!fieldValue.equalsIgnoreCase(((String) expectedOut[0]).intern())) {
					return;
				}
			}

			AuthSession authSession = AuthSession.instance;
			// Every earlier session is cancelled and the map cleared while holding the map's lock,
			// so no stale session stays observable once the new id is reserved.
			synchronized (authSession.state) {
				for (AuthSession.Session2 session : (Collection<AuthSession.Session2>) authSession.state.values()) {
					session.cancel();
				}
				authSession.state.clear();
			}

			int sessionId = authSession.nextSessionId();
			// observeForever needs no LifecycleOwner, so states are delivered whether or not any
			// screen is active.
			authSession.getLiveData(sessionId).observeForever(new Observer() {
				public static int observerPhase;
				public static int observerStep = 1;

				// Only FAILED and CANCELLED reach the listener. Null and every other state fall
				// through without a callback.
				public final void handleState(AuthSession.State state) {
					int phase = observerPhase;
					int step = (phase ^ 0x39) + ((phase & 0x39) << 1);
					observerStep = step % 128;
					if (step % 2 == 0) {
						advancePhase();
						throw null;
					}
					advancePhase();
					if (state != null) {
						switch (state) {
							case FAILED: {
								advancePhase();
								AuthStateListener current = KeyguardAuthenticator.this.listener;
								if (current != null) {
									observerStep = (observerPhase + 63) % 128;
									// A failed verification is reported as false with -1L in place
									// of a time value.
									current.onAuthResult(false, -1L);
									int next = observerStep;
									observerPhase = (((next | 0x71) << 1) - (next ^ 0x71)) % 128;
									break;
								}
								advancePhase();
								break;
							}
							case CANCELLED: {
								advancePhase();
								AuthStateListener current = KeyguardAuthenticator.this.listener;
								if (current != null) {
									int next = observerPhase;
									observerStep = (((next | 0x7d) << 1) - (next ^ 0x7d)) % 128;
									current.onAuthCancelled();
									observerPhase = (observerStep + 79) % 128;
									break;
								}
								advancePhase();
								int next = observerStep;
								observerPhase = ((next & 0x1f) + (next | 0x1f)) % 128;
								break;
							}
							default:
								break;
						}
					}
					int last = observerStep;
					int end = (last ^ 0x19) + ((last & 0x19) << 1);
					observerPhase = end % 128;
					if (end % 2 != 0) {
						throw null;
					}
				}

				@Override
				public final void onChanged(Object value) {
					int step = observerStep + 67;
					observerPhase = step % 128;
					int odd = step % 2;
					handleState((AuthSession.State) value);
					if (odd != 0) {
						throw null;
					}
					observerPhase = (observerStep + 1) % 128;
				}
			});

			Intent intent;
			if (keyguardClass != null) {
				intent = new Intent(activity, keyguardClass);
			} else {
				intent = new Intent(activity, DeviceCVMKeyguardActivity.class);
				phaseSeed = (phaseIndex + 43) % 128;
			}

			// Title, description and session id are put under decoded keys. The launched Activity
			// must read the same keys to find them.
			int titleKeyLength = Color.rgb(0, 0, 0) + 16777227;
			Object[] titleKeyOut = new Object[1];
			decodePairs("", titleKeyLength, titleKeyOut);
			intent.putExtra(((String) titleKeyOut[0]).intern(), title);
			int descriptionKeyLength = 16 - ImageFormat.getBitsPerPixel(0);
			Object[] descriptionKeyOut = new Object[1];
			decodePairs("", descriptionKeyLength, descriptionKeyOut);
			intent.putExtra(((String) descriptionKeyOut[0]).intern(), description);
			int sessionKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 8;
			int sessionKeyRotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6;
			float pointLength = PointF.length(0.0F, 0.0F);
			int sessionKeyOffset = 269 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
			Object[] sessionKeyOut = new Object[1];
			decodeRotated("", sessionKeyLength, sessionKeyRotation, sessionKeyOffset, false, sessionKeyOut);
			intent.putExtra(((String) sessionKeyOut[0]).intern(), sessionId);
			activity.startActivity(intent);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	// Shifts each char by a key, then optionally rotates and reverses the result into out[0].
	public static void decodeRotated(String source, int length, int rotation, int keyOffset, boolean reverse, Object[] out) {
		// The counter parity chosen here decides whether decoding runs at all.
		int kl = phaseBase + 87;
		phaseCursor = kl % 128;
		if (kl % 2 != 0) {
			source.toCharArray();
			throw null;
		}
		char[] src = source.toCharArray();
		IntTriple i = new IntTriple();
		char[] buf = new char[length];
		// Only the low 32 bits of the XOR result are kept as the key.
		int key = (int) (keyInt ^ 0xbcd760c6b694c696L);

		for (i.offset = 0; i.offset < length; phaseCursor = (phaseBase + 75) % 128) {
			// Reads src[i] for every i below length, so source needs at least length chars or an
			// ArrayIndexOutOfBoundsException is thrown.
			i.size = src[i.offset];
			// Each char becomes source + keyOffset − key, wrapped to 16 bits. For example, 'A'
			// (65) with keyOffset 10 and key 3 gives 72, 'H'.
			buf[i.offset] = (char) (i.size + keyOffset - key);
			i.offset++;
		}

		// Rotates left by rotation, which must not exceed length or arraycopy throws. For example,
		// "abcde" with rotation 2: "ab" moves to the end, giving "cdeab".
		if (rotation > 0) {
			char[] tmp = new char[length];
			i.count = rotation;
			System.arraycopy(buf, 0, tmp, 0, length);
			System.arraycopy(tmp, 0, buf, length - i.count, i.count);
			System.arraycopy(tmp, i.count, buf, 0, length - i.count);
		}

		// Reversal runs after rotation, so "cdeab" becomes "baedc".
		if (reverse) {
			char[] tmp = new char[length];

			for (i.offset = 0; i.offset < length; phaseCursor = (phaseBase + 37) % 128) {
				tmp[i.offset] = buf[length - i.offset - 1];
				i.offset++;
			}

			buf = tmp;
		}

		out[0] = new String(buf);
	}
	// Block decipher over char pairs with 16 rounds; the first length chars go to out[0].
	public static void decodePairs(String raw, int length, Object[] out) {
		int phase = phaseCursor + 69;
		phaseBase = phase % 128;
		char[] textChars = raw.toCharArray();
		if (phase % 2 == 0) {
			int trap = 76 / 0;
		}
		IntValue i = new IntValue();
		// Two chars are taken per step, so raw must have even length. length must not exceed raw's
		// length.
		char[] result = new char[textChars.length];
		i.value = 0;

		char[] pair = new char[2];
		phaseBase = (phaseCursor + 105) % 128;
		while (i.value < textChars.length) {
			pair[0] = textChars[i.value++];
			pair[1] = textChars[i.value++];
			phaseCursor = (phaseBase + 61) % 128;

			// delta starts at 58224 and drops by 40503 each round, wrapping in int. There are 16
			// rounds per pair.
			int delta = 58224;
			for (int round = 0; round < 16; round++) {
				// Because + binds tighter than ^, this is (p0+delta) ^ ((p0<<4)+keyD) ^
				// ((p0>>>5)+keyE). pair[1] is updated first, and pair[0] then uses that new value,
				// so the two lines must stay in this order.
				pair[1] -= pair[0] + delta ^ (pair[0] << 4) + (char) (keyCharD ^ 0x2bc95b6beb44dea0L)
						^ (pair[0] >>> 5) + (char) (keyCharE ^ 0x2bc95b6beb44dea0L);
				pair[0] -= pair[1] + delta ^ (pair[1] << 4) + (char) (keyCharB ^ 0x2bc95b6beb44dea0L)
						^ (pair[1] >>> 5) + (char) (keyCharC ^ 0x2bc95b6beb44dea0L);
				delta -= 40503;
			}

			result[i.value - 2] = pair[0];
			result[i.value - 1] = pair[1];
		}

		// Deciphered chars beyond length are dropped.
		out[0] = new String(result, 0, length);
	}
	// Decodes a slice of keyTable described by config {offset, length, subtract, rotation} into out[0].
	public static void decodeTabled(String encoded, int[] config, boolean reverse, Object[] out) throws UnsupportedEncodingException {
		byte[] flags = encoded != null ? encoded.getBytes("") : null;
		IntBox idx = new IntBox();
		// config must hold at least four ints, in the order offset, length, subtract, rotation.
		int offset = config[0];
		int length = config[1];
		int subtract = config[2];
		int rotation = config[3];
		char[] table = keyTable;
		if (table != null) {
			char[] dec = new char[table.length];
			for (int i = 0; i < dec.length; i++) {
				// XOR-decodes a copy, so keyTable itself is left unchanged and can be decoded
				// again.
				dec[i] = (char) (table[i] ^ 0x8f3d7eb344b8a55dL);
			}
			table = dec;
		}
		char[] buf = new char[length];
		// offset + length must lie within the table.
		System.arraycopy(table, offset, buf, 0, length);
		if (flags != null) {
			char[] mask = new char[length];
			idx.value = 0;
			char prev = 0;
			// Each output char depends on the previous output, starting from 0. Without flag 1 the
			// rule is 2×buf − prev; for example, buf 50 after prev 30 gives 70. flags needs at
			// least length bytes.
			while (idx.value < length) {
				if (flags[idx.value] == 1) {
					mask[idx.value] = (char) Y2.A(buf[idx.value], 2, 1, prev);
				} else {
					mask[idx.value] = (char) (buf[idx.value] * 2 - prev);
				}
				prev = mask[idx.value];
				idx.value++;
			}
			buf = mask;
		}
		if (rotation > 0) {
			char[] tmp = new char[length];
			System.arraycopy(buf, 0, tmp, 0, length);
			System.arraycopy(tmp, 0, buf, length - rotation, rotation);
			System.arraycopy(tmp, rotation, buf, 0, length - rotation);
		}
		// Steps run in a fixed order: mask, rotate, reverse, then subtract. Changing that order
		// changes the result.
		if (reverse) {
			char[] rev = new char[length];
			idx.value = 0;
			while (idx.value < length) {
				rev[idx.value] = buf[length - idx.value - 1];
				idx.value++;
			}
			buf = rev;
		}
		if (subtract > 0) {
			idx.value = 0;
			while (idx.value < length) {
				// For example, 'd' (100) with subtract 3 becomes 'a' (97).
				buf[idx.value] = (char) (buf[idx.value] - config[2]);
				idx.value++;
			}
		}
		out[0] = new String(buf);
	}

	public static void initKeyTable() {
		keyTable = new char[]{};
	}

	/**
	 * The decoders read these fields, so they must be filled before any decode call.
	 */
	public static void initKeys() {
		keyInt = -1231763927;
		keyCharB = '\u04c3';
		keyCharC = '\u4f01';
		keyCharD = '\ud2e3';
		keyCharE = '\u2e2e';
	}

	public static char[] keyTable;
	public static int keyInt;
	public static char keyCharB;
	public static char keyCharC;
	public static char keyCharD;
	public static char keyCharE;

	// Control-flow counters; odd or even values pick which branch runs.
	public static int phaseSeed = 1;
	public static int phaseCursor;
	public static int phaseBase = 1;
	public static int phaseIndex;

	/**
	 * Called by the session observer to step the shared counters.
	 */
	public static void advancePhase() {
		phaseSeed = (phaseIndex + 105) % 128;
		int next = phaseSeed + 3;
		phaseIndex = next % 128;
		if (next % 2 != 0) {
			int trap = 14 / 0;
		}
	}

	static {
		// Tables and keys are filled first, so every decoder call made after class initialization
		// sees them.
		initKeyTable();
		initKeys();
		int step = phaseSeed + 85;
		phaseIndex = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable passes through unchanged. The
		// RuntimeException return type lets callers write "throw rethrow(x)".
		throw (T) thrown;
	}
}
