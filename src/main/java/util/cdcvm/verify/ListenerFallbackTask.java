package util.cdcvm.verify;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.store.SecureLogger;
import util.codec6.IntValue;

/*
A Runnable that checks the payment service listener of its handler,
logs the outcome and notifies the handler that the task is finished.
*/

public final class ListenerFallbackTask implements Runnable {
	public static int sequenceStateAlt;
	public static int sequenceStateNext = 1;

	// handler whose payment service listener is checked
	public final CvmPaymentHandler owner;

	public ListenerFallbackTask(final CvmPaymentHandler owner, final com.welrotec.mfs.mwsdk.sdkconfig.d act) {
		this.owner = owner;
	}

	// decodes an obfuscated string block by block and keeps the first count chars
	public static void decodeSegment(String input, int count, Object[] out) {
		char[] chars = (char[]) input.toCharArray();
		final IntValue idx = new IntValue();
		final char[] outBuf = new char[chars.length];
		idx.value = 0;
		char[] ab = new char[2];
		while (idx.value < chars.length) {
			ab[0] = chars[idx.value];
			ab[1] = chars[idx.value + 1];
			int key = 58224;
			for (int r = 0; r < 16; r++) {
				char right = ab[1];
				char left = ab[0];
				char change = (char) (right - (left + key ^ (left << 4) + (char) (int) (5572 ^ 0x2bc95b6beb44dea0L)
						^ (left >>> 5) + (char) (int) (30598 ^ 0x2bc95b6beb44dea0L)));
				ab[1] = change;
				ab[0] = (char) (left - ((change >>> 5) + (char) (int) (28661 ^ 0x2bc95b6beb44dea0L)
						^ (change + key ^ (change << 4) + (char) (int) (17122 ^ 0x2bc95b6beb44dea0L))));
				key -= 40503;
			}
			outBuf[idx.value] = ab[0];
			outBuf[idx.value + 1] = ab[1];
			idx.value += 2;
		}
		out[0] = new String(outBuf, 0, count);
	}

	@Override
	public final void run() {
		sequenceStateAlt = (sequenceStateNext + 59) % 128;
		try {
			// a listener that is already set is treated as an error
			if (owner.getPaymentServiceListener() != null) {
				throw new ClassCastException();
			}
			int n6 = 3 - ExpandableListView.getPackedPositionChild(0L);
			Object[] v6 = new Object[1];
			decodeSegment("", n6, v6);
			String tag1 = ((String) v6[0]).intern();

			int n7 = 12 - (byte) KeyEvent.getModifierMetaStateMask();
			Object[] v7 = new Object[1];
			decodeSegment("", n7, v7);
			SecureLogger.debug(tag1, ((String) v7[0]).intern());
			CvmPaymentHandler.notifyTaskDone();
		} catch (Throwable th) {
			CvmPaymentHandler.notifyTaskDone();
			th.getMessage();

			int n8 = 4 - (ViewConfiguration.getLongPressTimeout() >> 16);
			Object[] v8 = new Object[1];
			decodeSegment("", n8, v8);
			String tag2 = ((String) v8[0]).intern();

			int n9 = Gravity.getAbsoluteGravity(0, 0) + 14;
			Object[] v9 = new Object[1];
			decodeSegment("", n9, v9);
			SecureLogger.debug(tag2, ((String) v9[0]).intern());
		}

		sequenceStateNext = (sequenceStateAlt + 85) % 128;
	}
}
