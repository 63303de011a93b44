/*
 * Sends the held engine's listener an error built from POS_COMM_DISCONNECTED and a decoded detail
 * string. Before that, run() calls two static methods of sdkconfig.b and logs a decoded tag and
 * message. The message length adds a branch constant to an Integer returned by a reflective static
 * call. A null engine ends in PaymentLauncher.syncSequence(), and any throwable also leads there
 * before a fallback pair is logged. decodeString runs a 16-round transform over two-char blocks
 * and trims the result to the requested length.
 */
package util.payment;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKServiceState;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.IntValue;
import util.store.SecureLogger;

public final class SdkInitCheckTask implements Runnable {
    public static int runSeed;
    public static int runState = 1;
    public static int decodeSeed;
    public static int decodeState = 1;
    public final com.welrotec.mfs.mwsdk.payment.g engine;

    public SdkInitCheckTask(com.welrotec.mfs.mwsdk.payment.g engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        runState = (runSeed + 101) % 128;
        try {
            com.welrotec.mfs.mwsdk.sdkconfig.b.a().getClass();
            com.welrotec.mfs.mwsdk.sdkconfig.b.b();
            SDKServiceState state = SDKServiceState.STATE_NOT_INITIALIZED;
            com.welrotec.mfs.mwsdk.payment.g source = this.engine;
            if (source != null) {
                int step = runState + 63;
                runSeed = step % 128;
                String tag;
                int msgLength;
                // The parity of runState + 63 picks the tag key and the base message length.
                // Example: runSeed 0 gives runState 101, so step is 164, which is even, and the
                // tag key is 4 with base length 12.
                if (step % 2 != 0) {
                    Object[] tagOut = new Object[1];
                    decodeString("", 2 / ExpandableListView.getPackedPositionChild(0L), tagOut);
                    tag = ((String) tagOut[0]).intern();
                    msgLength = 103;
                } else {
                    Object[] tagOut = new Object[1];
                    decodeString("", ExpandableListView.getPackedPositionChild(0L) + 5, tagOut);
                    tag = ((String) tagOut[0]).intern();
                    msgLength = 12;
                }
                int offset;
                try {
                    Object[] args = {""};
                    // An InvocationTargetException's cause is rethrown, as in PaymentListenerTask,
                    // so the outer catch sees the original throwable.
                    offset = (Integer) Class.forName("")
                            .getMethod("", String.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object[] msgOut = new Object[1];
                // The second argument is the char count of the final string. msgLength + offset
                // must lie between 0 and the decoded array's length, or new String throws.
                decodeString("", msgLength + offset, msgOut);
                SecureLogger.debug(tag, ((String) msgOut[0]).intern());
                PaymentServiceErrorCode posCommDisconnected = PaymentServiceErrorCode.POS_COMM_DISCONNECTED;
                Object[] detailOut = new Object[1];
                decodeString("", Gravity.getAbsoluteGravity(0, 0) + 72, detailOut);
                com.welrotec.mfs.mwsdk.sdkconfig.d sdkError = ResultFactory.createError(posCommDisconnected, ((String) detailOut[0]).intern());
                ((TapContactlessPayListener) source).onError(sdkError);
            } else {
                PaymentLauncher.syncSequence();
            }
        } catch (Throwable th) {
            PaymentLauncher.syncSequence();
            th.getMessage();

            float maxVolume = AudioTrack.getMaxVolume();
            Object[] tagOut = new Object[1];
            // AudioTrack.getMaxVolume() is 1.0, so the key is 4, the same tag key as the even
            // branch. elapsedRealtime is positive, so the fallback message length is 13.
            decodeString("", 5 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), tagOut);
            String tag = ((String) tagOut[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] msgOut = new Object[1];
            decodeString("", (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 12, msgOut);
            String msg = ((String) msgOut[0]).intern();
            SecureLogger.debug(tag, msg);
        }
    }

    // Decodes an obfuscated string, two characters per block, and stores it in result[0].
    public static void decodeString(String str, int length, Object[] result) {
        char[] cs = str.toCharArray();
        IntValue v = new IntValue();

        char[] out = new char[cs.length];
        v.value = 0;
        char[] xs = new char[2];
        // Blocks are two chars wide and v.value advances by 2, so the input needs an even length;
        // an odd length overflows at out[a + 1].
        while (v.value < cs.length) {
            int index = v.value;
            int step = decodeSeed + 13;
            decodeState = step % 128;
            int mask = 58224;
            if (step % 2 == 0) {
                xs[0] = cs[index];
                xs[0] = cs[index];
            } else {
                xs[0] = cs[index];
                index++;
                xs[1] = cs[index];
            }

            // Each of the sixteen rounds derives a new xs[1] from xs[0] and the round mask, then a
            // new xs[0] from that new xs[1]. The int sums are cut back to char after each half,
            // and mask falls by 40503 per round, starting from 58224.
            for (int i = 0; i < 16; i++) {
                char high = xs[1];
                char low = xs[0];
                char next = (char) (high - (low + mask ^ (low << 4) + (char) (int) (31687 ^ 0x2bc95b6beb44dea0L)
                        ^ (low >>> 5) + (char) (int) (49569 ^ 0x2bc95b6beb44dea0L)));
                xs[1] = next;
                xs[0] = (char) (low - ((next >>> 5) + (char) (int) (15232 ^ 0x2bc95b6beb44dea0L)
                        ^ (next + mask ^ (next << 4) + (char) (int) (15743 ^ 0x2bc95b6beb44dea0L))));
                mask -= 40503;
                decodeState = (decodeSeed + 45) % 128;
            }

            int a = v.value;
            out[a] = xs[0];
            out[a + 1] = xs[1];
            v.value = a + 2;
            decodeSeed = (decodeState + 79) % 128;
        }

        // length may be smaller than cs.length, in which case trailing decoded chars are left out
        // of the string.
        result[0] = new String(out, 0, length);
    }

}
