/*
 * Receives the outcome callbacks of a biometric verification and passes each one on to the verify
 * listener of the handler stored in its CvmVerifier. A failure becomes a WalletException sent
 * through reportFailure, success calls reportSuccess, an error calls reportError and a help event
 * calls reportStatus. Each callback first steps CvmVerifier's shared counters through
 * advanceState, logs a debug tag and message built by decodeChars, and then reaches the listener
 * through CvmVerifier.getHandler, so the verifier must have stored its handler before any callback
 * arrives. The class also keeps its own pair of counters, stepped modulo 128.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.sdk.cdcvm.auth.callback.AuthenticationCallback;
import util.error.WalletException;
import util.store.SecureLogger;
import util.codec6.IntIndex;

/*
Forwards the results of a CVM verification to the verify listener
of the controller's handler.
*/

public final class ResultReporter extends AuthenticationCallback {
	public static int sequenceStateOut;
	public static int sequenceStateIn = 1;
	/**
	 * Source chars that decodeChars indexes from offset onward; offset + length must stay within
	 * this array.
	 */
	public static final char[] emptyChars = {};

	// field that contains a reference to the parent controller
	public final CvmVerifier controller;

	public ResultReporter(final CvmVerifier controller) {
		this.controller = controller;
	}

	// decodes an obfuscated string from emptyChars into out[0]
	public static void decodeChars(int length, int offset, char key, Object[] out) {
		final IntIndex idx = new IntIndex();
		final long[] temp = new long[length];
		idx.index = 0;
		// Each output value is the source char XORed with a fixed constant, with its index times a
		// fixed multiplier, and with key.
		while (idx.index < length) {
			temp[idx.index] = (char) (int) (emptyChars[offset + idx.index] ^ 0x2fd3bb376e399c01L)
					^ idx.index * 3751101583607137230L ^ key;
			idx.index++;
		}
		final char[] res = new char[length];
		idx.index = 0;
		// A second pass narrows each long to a char, so only its low 16 bits survive.
		while (idx.index < length) {
			res[idx.index] = (char) (int) temp[idx.index];
			idx.index++;
		}
		out[0] = new String(res);
	}

	// reports the error code and message as a failure
	@Override
	public final void onFailure(int errorCode, CharSequence errString) {
		CvmVerifier.advanceState();
		CvmVerifier controller = this.controller;
		// getHandler also steps CvmVerifier.sequenceStateOut to sequenceStateIn + 57 modulo 128
		// before returning the stored handler.
		CvmVerifier.getHandler(controller).getVerifyListener();
		// errString must be non-null because toString is called on it; errorCode is boxed into an
		// Integer for the exception.
		final WalletException ex = new WalletException(new Integer(errorCode), errString.toString());
		// A framework value below 65536 shifted right by 16 gives 0, so this length comes out as
		// the added 4.
		int p1 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
		int p2 = View.combineMeasuredStates(0, 0);
		char p4 = (char) Color.green(0);
		Object[] tmp1 = new Object[1];
		decodeChars(p1, p2, p4, tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		int p6 = View.MeasureSpec.getMode(0) + 13;
		int p7 = (ViewConfiguration.getTouchSlop() >> 8) + 4;
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		// The sign of the packed position, -1, 0 or 1, is added to 2142 to form the key.
		char p9 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 2142);
		Object[] tmp2 = new Object[1];
		decodeChars(p6, p7, p9, tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		// The listener receives the WalletException built above, carrying errorCode and the text
		// of errString together.
		CvmVerifier.getHandler(controller).getVerifyListener().reportFailure(ex);
		int next = sequenceStateIn + 83;
		sequenceStateOut = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
	}

	@Override
	public final void onSucceeded() {
		sequenceStateOut = (sequenceStateIn + 15) % 128;
		CvmVerifier.advanceState();
		CvmVerifier controller = this.controller;
		CvmVerifier.getHandler(controller).getVerifyListener();
		float minVolume = AudioTrack.getMinVolume();
		// 4 minus the sign of the minimum volume: 0.0 gives 4, a positive value gives 3.
		int p1 = 4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// 1 minus the sign of the timeout, so a positive timeout gives offset 0.
		int p2 = 1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
		char p4 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
		Object[] tmp1 = new Object[1];
		decodeChars(p1, p2, p4, tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		int p5 = View.MeasureSpec.getMode(0) + 13;
		int p6 = 42 - ExpandableListView.getPackedPositionChild(0L);
		char p7 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 29674);
		Object[] tmp2 = new Object[1];
		decodeChars(p5, p6, p7, tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		CvmVerifier.getHandler(controller).getVerifyListener().reportSuccess();
		// Leaves sequenceStateIn at sequenceStateOut + 53 modulo 128; starting from
		// sequenceStateIn = 1 this is 1 + 15 + 53 = 69.
		sequenceStateIn = (sequenceStateOut + 53) % 128;
	}

	@Override
	public final void onError(int errorCode, CharSequence errString) {
		sequenceStateOut = (sequenceStateIn + 57) % 128;
		CvmVerifier.advanceState();
		CvmVerifier controller = this.controller;
		CvmVerifier.getHandler(controller).getVerifyListener();
		float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		// 4 minus the sign of the fraction, so a zero fraction gives length 4.
		int p1 = 4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
		int p2 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
		char p5 = (char) View.MeasureSpec.getSize(0);
		Object[] tmp1 = new Object[1];
		decodeChars(p1, p2, p5, tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		int p6 = TextUtils.indexOf("", '0') + 14;
		int p7 = MotionEvent.axisFromString("") + 18;
		char p8 = (char) (TextUtils.getOffsetAfter("", 0) + 29311);
		Object[] tmp2 = new Object[1];
		decodeChars(p6, p7, p8, tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		// Only the fact of an error reaches the listener; errorCode and errString are not passed
		// on.
		CvmVerifier.getHandler(controller).getVerifyListener().reportError();
		int next = sequenceStateIn + 73;
		sequenceStateOut = next % 128;
		if (next % 2 != 0) {
			int bad = 93 / 0;
		}
	}

	@Override
	public final void onHelp(boolean partialSuccess, long durationMillis) {
		sequenceStateIn = (sequenceStateOut + 93) % 128;
		CvmVerifier.advanceState();
		CvmVerifier controller = this.controller;
		CvmVerifier.getHandler(controller).getVerifyListener();
		// TextUtils.lastIndexOf returns -1 when the char is not found, as in an empty string, so
		// the length is 4.
		int p1 = TextUtils.lastIndexOf("", '0') + 5;
		int p2 = TextUtils.getTrimmedLength("");
		char p4 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
		Object[] tmp1 = new Object[1];
		decodeChars(p1, p2, p4, tmp1);
		String tag1 = ((String) tmp1[0]).intern();
		int p6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
		int p7 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 30;
		char p8 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
		Object[] tmp2 = new Object[1];
		decodeChars(p6, p7, p8, tmp2);
		String msg1 = ((String) tmp2[0]).intern();
		SecureLogger.debug(tag1, msg1);
		// Help events are reported as a plain status change; partialSuccess and durationMillis are
		// not forwarded.
		CvmVerifier.getHandler(controller).getVerifyListener().reportStatus();
		sequenceStateIn = (sequenceStateOut + 83) % 128;
	}
}
