/*
 * Receives cancel and state-change events from an authentication handler and forwards them to the
 * verify listener of the handler held by its CvmVerifier: a cancel is reported as an error and a
 * state change as a status update. Each event first steps CvmVerifier's counters through
 * advanceState and logs a tag and message produced by decodeText. decodeText derives each output
 * char from a rolling four-slot state seeded by its two seed arguments and a key string, so each
 * output char depends on those before it.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import util.sdk.cdcvm.auth.AuthListener;
import util.store.SecureLogger;
import util.codec6.IndexedChar;

/*
Forwards authentication events to the verify listener
of the controller's handler.
*/

public final class StatusReporter implements AuthListener {
	public static int sequenceStateOut;
	public static int sequenceStateIn = 1;
	public static int sequenceStateAlt = 1;

	// field that contains a reference to the parent controller
	public final CvmVerifier controller;

	public StatusReporter(final CvmVerifier controller) {
		this.controller = controller;
	}

	// decodes an obfuscated string into out[0]
	public static void decodeText(char seed1, int seed2, String q1, String q2, Object[] out) {
		char[] data = (char[]) "".toCharArray();
		char[] keyChars = q2.toCharArray();
		// sequenceStateAlt advances by 13 and then by 25, 38 per call modulo 128; from 1 it
		// becomes 39.
		int val = (sequenceStateAlt + 13) % 128;
		char[] key = (char[]) keyChars;
		sequenceStateAlt = (val + 25) % 128;
		char[] obf = (char[]) q1.toCharArray();
		final IndexedChar ic = new IndexedChar();
		int keyLength = key.length;
		char[] state = new char[keyLength];
		int dataLength = data.length;
		char[] temp = new char[dataLength];
		System.arraycopy(key, 0, state, 0, keyLength);
		System.arraycopy(data, 0, temp, 0, dataLength);
		// seed1 alters the first key char and seed2 the third buffer slot before mixing; both
		// buffers are indexed 0 to 3, so key and data need at least four chars.
		state[0] ^= seed1;
		temp[2] += (char) seed2;
		int outLength = obf.length;
		final char[] out0 = new char[outLength];
		ic.index = 0;
		while (ic.index < outLength) {
			int second = (ic.index + 2) % 4;
			int third = (ic.index + 3) % 4;
			// Multiplies the state slot by 32718, adds the buffer slot two ahead and reduces
			// modulo 65535; state 1 with previous 2 gives 32720.
			int product = state[ic.index % 4] * 32718;
			char previous = temp[second];
			char mixed = (char) ((product + previous) % 65535);
			ic.symbol = mixed;
			temp[third] = (char) androidx.compose.foundation.a.b(state[third], 32718, previous, 65535);
			// The mixed value replaces the state slot three ahead and is read again at later
			// positions.
			state[third] = mixed;
			// The output char is the input char XORed with the mixed value and with two fixed
			// constants.
			out0[ic.index] = (char) (int) ((long) (obf[ic.index] ^ mixed) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
					^ (char) (int) (32616 ^ 0x221a7aaa1194334aL));
			ic.index++;
		}
		out[0] = new String(out0);
	}

	@Override
	public final void onCancel() {
		sequenceStateIn = (sequenceStateOut + 101) % 128;
		CvmVerifier.advanceState();
		char p1 = (char) (7036 - TextUtils.indexOf("", "", 0));
		int p2 = View.MeasureSpec.getMode(0);
		Object[] tmp1 = new Object[1];
		decodeText(p1, p2, "", "", tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		char p6 = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
		int p7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1389710898;
		Object[] tmp2 = new Object[1];
		decodeText(p6, p7, "", "", tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		// A cancel reaches the listener as reportError, the same call ResultReporter makes for
		// errors.
		CvmVerifier.getHandler(controller).getVerifyListener().reportError();
		sequenceStateIn = (sequenceStateOut + 49) % 128;
	}

	@Override
	public final void onStateChanged(boolean isKeyguardLocked, long millisecondsUntilTimeout) {
		sequenceStateOut = (sequenceStateIn + 25) % 128;
		CvmVerifier.advanceState();
		char p1 = (char) (7035 - (byte) KeyEvent.getModifierMetaStateMask());
		// Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so p2 is 0.
		int p2 = Color.rgb(0, 0, 0) + 16777216;
		Object[] tmp1 = new Object[1];
		decodeText(p1, p2, "", "", tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		char p6 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		int p7 = -846659601 - KeyEvent.getDeadChar(0, 0);
		Object[] tmp2 = new Object[1];
		decodeText(p6, p7, "", "", tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		// The keyguard flag and timeout are not forwarded; the listener only learns that the state
		// changed.
		CvmVerifier.getHandler(controller).getVerifyListener().reportStatus();
		sequenceStateOut = (sequenceStateIn + 7) % 128;
	}
}
