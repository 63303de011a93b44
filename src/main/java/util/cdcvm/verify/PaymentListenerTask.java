/*
 * Runs as a task that inspects its owner's payment service listener: if none is set it logs one
 * debug message, otherwise the check throws and the catch block logs a different message. Both
 * paths call CvmPaymentHandler.notifyTaskDone, the normal path after logging and the error path
 * before it. Log tag and message text are built at run time by decodeString from a source string,
 * with length, rotation and shift computed from Android framework calls. Throwables raised inside
 * run, checked ones from reflection included, leave it unchanged through rethrowUnchecked.
 */
package util.cdcvm.verify;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import util.store.SecureLogger;
import util.codec6.IntTriple;

/*
A Runnable that checks the payment service listener of its handler,
logs the outcome and notifies the handler that the task is finished.
*/

public final class PaymentListenerTask implements Runnable {
	/**
	 * Static counter stepped by decodeString, kept in 0 to 127 by its modulo.
	 */
	public static int sequenceState = 1;

	// handler whose payment service listener is checked
	public final CvmPaymentHandler owner;

	public PaymentListenerTask(final CvmPaymentHandler owner, final com.welrotec.mfs.mwsdk.sdkconfig.d act) {
		this.owner = owner;
	}

	// decodes an obfuscated string into out[0]
	public static void decodeString(String text, int length, int rotation, int shift, boolean reverse, Object[] out) {
		// Adds 5, reduces modulo 128, then adds 87; from 1 this gives 93, which is stored as 93.
		int val = (sequenceState + 5) % 128 + 87;
		sequenceState = val % 128;
		char[] chars;
		if (val % 2 == 0) {
			chars = text.toCharArray();
			int bad = 45 / 0;
		} else {
			chars = text.toCharArray();
		}
		char[] encoded = (char[]) chars;
		final IntTriple iterator = new IntTriple();
		char[] partial = new char[length];
		iterator.offset = 0;
		// Only the first length input chars are read, so the input must be at least length chars
		// long.
		while (iterator.offset < length) {
			iterator.current = encoded[iterator.offset];
			// Each char is shifted by the given amount and then by a fixed constant, wrapping
			// within 16 bits.
			partial[iterator.offset] = (char) (iterator.current + shift);
			partial[iterator.offset] = (char) (partial[iterator.offset] - (int) (-1231763738 ^ 0xbcd760c6b694c696L));
			iterator.offset++;
		}
		// A positive rotation moves the first rotation chars to the end: with length 4 and
		// rotation 1, abcd becomes bcda; rotation must not exceed length.
		if (rotation > 0) {
			iterator.count = rotation;
			final char[] temp = new char[length];
			System.arraycopy(partial, 0, temp, 0, length);
			System.arraycopy(temp, 0, partial, length - iterator.count, iterator.count);
			System.arraycopy(temp, iterator.count, partial, 0, length - iterator.count);
		}
		// Reversal comes after rotation, so bcda would be returned as adcb.
		if (reverse) {
			final char[] reversed = new char[length];
			for (iterator.offset = 0; iterator.offset < length; iterator.offset++) {
				reversed[iterator.offset] = partial[length - iterator.offset - 1];
			}
			out[0] = new String(reversed);
		} else {
			out[0] = new String(partial);
		}
	}

	@Override
	public final void run() {
		try {
			try {
				// a listener that is already set is treated as an error
				if (owner.getPaymentServiceListener() != null) {
					throw new ClassCastException();
				}
				int p1 = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
				int p2 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
				int p4;
				try {
					// Process.getGidForName is called reflectively; its int result sets the shift
					// as 189 minus that value.
					p4 = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
							.invoke(null, new Object[] {""});
				} catch (Throwable reflectError) {
					// Reflection wraps failures in an InvocationTargetException; its cause is
					// thrown instead when present, so the underlying error surfaces.
					Throwable cause = reflectError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectError;
				}
				Object[] tmp = new Object[1];
				decodeString("", p1, p2, 189 - p4, true, tmp);
				String tag1 = ((String) tmp[0]).intern();

				int p5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
				int p6 = TextUtils.lastIndexOf("", '0') + 4;
				int s2 = (KeyEvent.getMaxKeyCode() >> 16) + 187;
				Object[] tmp2 = new Object[1];
				decodeString("", p5, p6, s2, false, tmp2);
				String msg1 = ((String) tmp2[0]).intern();
				SecureLogger.debug(tag1, msg1);
				// Completion is signalled only after the message has been logged.
				CvmPaymentHandler.notifyTaskDone();
				return;
			} catch (Throwable th) {
				// On the error path completion is signalled first, before the logging steps that
				// may themselves throw.
				CvmPaymentHandler.notifyTaskDone();
				th.getMessage();
				int p18 = View.getDefaultSize(0, 0) + 4;
				int p21;
				try {
					p21 = (Integer) Class.forName("android.os.Process").getMethod("getGidForName", String.class)
							.invoke(null, new Object[] {""});
				} catch (Throwable reflectError) {
					Throwable cause = reflectError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectError;
				}
				int s6 = 190 - View.MeasureSpec.makeMeasureSpec(0, 0);
				Object[] tmp5 = new Object[1];
				decodeString("", p18, p21 + 4, s6, true, tmp5);
				String tag3 = ((String) tmp5[0]).intern();

				int p23;
				try {
					p23 = (Integer) Class.forName("android.os.Process").getMethod("", (Class<?>[]) null)
							.invoke(null, (Object[]) null);
				} catch (Throwable reflectError) {
					Throwable cause = reflectError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectError;
				}
				// Only bits 22 and up of p23 change the length, so any value from 0 below 2^22
				// gives 16.
				int p24 = (p23 >> 22) + 16;
				int p25 = TextUtils.getCapsMode("", 0, 0) + 12;
				int p27;
				try {
					// myPid is read reflectively; shifted right by 22 bits it lowers the shift of
					// 186.
					p27 = (Integer) Class.forName("android.os.Process").getMethod("myPid", (Class<?>[]) null)
							.invoke(null, (Object[]) null);
				} catch (Throwable reflectError) {
					Throwable cause = reflectError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw reflectError;
				}
				Object[] tmp6 = new Object[1];
				decodeString("", p24, p25, 186 - (p27 >> 22), true, tmp6);
				String msg3 = ((String) tmp6[0]).intern();
				SecureLogger.debug(tag3, msg3);
				return;
			}
		} catch (Throwable undeclared) {
			// Anything thrown above, checked exceptions included, leaves run through
			// rethrowUnchecked.
			throw rethrowUnchecked(undeclared);
		}
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as is while the
		// compiler treats it as unchecked.
		throw (T) thrown;
	}
}
