/*
 * Runnable that, for an engine of type b, decodes a tag and a message with decodeText, logs them,
 * and passes the stored h listener to the engine through TapContactlessPayListener.d. For any
 * other engine it calls PaymentLauncher.syncSequence and advances the static counter c.a. The
 * labelled blocks steer control: break done skips all error handling, while break failed or a
 * caught Throwable falls through to a shared tail that calls syncSequence and logs a second
 * decoded pair. After either outcome, run advances the static counters scratchState and stateSeed,
 * which every instance shares.
 */
package util.payment;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.dcm.d;
import com.welrotec.mfs.mwsdk.dcm.h;
import com.welrotec.mfs.mwsdk.payment.engine.b;
import com.welrotec.mfs.mwsdk.payment.engine.c;
import com.welrotec.mfs.mwsdk.payment.g;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.IntBox;
import util.store.SecureLogger;

public final class ContactlessAbortTask implements Runnable {
    public static int scratchState = 0;
    public static int stateSeed = 1;
    public static final char[] charKey = {};
    public final g paymentEngine;
    public final c engine;
    public final h listener;

    public ContactlessAbortTask(g paymentEngine, c engine, h listener, d auth) {
        this.paymentEngine = paymentEngine;
        this.engine = engine;
        this.listener = listener;
    }

    // Takes a slice of the char table and unmixes, rotates, reverses and unsalts it into output[0].
    public static void decodeText(boolean reverse, int[] decoded, String encoded, Object[] output) {
        try {
            // The bytes of encoded act as per-position flags for the mixing step below, so they
            // must cover at least length positions. An unknown charset name raises a checked
            // exception, which sneakyThrow passes on unchanged.
            byte[] indices = encoded.getBytes("");
            IntBox pos = new IntBox();
            // decoded must hold at least four ints: start offset, length, salt and rotation.
            int offset = decoded[0];
            int length = decoded[1];
            int salt = decoded[2];
            int rotation = decoded[3];

            // charKey must have at least 50 entries. Each entry is XORed with a fixed 64-bit value
            // and cut to 16 bits, and offset plus length must stay within those 50.
            char[] key = charKey;
            char[] result = new char[50];
            for (int i = 0; i < 50; i++) {
                result[i] = (char) (int) (key[i] ^ 0x8f3d7eb344b8a55dL);
            }
            char[] substring = new char[length];
            System.arraycopy(result, offset, substring, 0, length);
            result = substring;

            if (indices != null) {
                char[] copy = new char[length];
                pos.value = 0;
                char last = '\0';
                // Each output char depends on the one before it. A flag of 1 goes through Y2.A;
                // any other flag doubles the char and subtracts the previous output. So input 66
                // after 0 gives 132, then input 70 after 132 gives 8.
                while (pos.value < length) {
                    int pos2 = pos.value;
                    if (indices[pos2] == 1) {
                        copy[pos2] = (char) Y2.A(result[pos2], 2, 1, last);
                    } else {
                        copy[pos2] = (char) (result[pos2] * 2 - last);
                    }
                    last = copy[pos2];
                    pos.value = pos2 + 1;
                }
                result = copy;
            }

            // Left rotation by rotation places, which must not exceed length; it uses the same
            // copy pattern as a plain array rotation.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - rotation, rotation);
                System.arraycopy(copy, rotation, result, 0, length - rotation);
            }

            if (reverse) {
                char[] reversed = new char[length];
                pos.value = 0;
                while (pos.value < length) {
                    int pos2 = pos.value;
                    reversed[pos2] = result[length - pos2 - 1];
                    pos.value = pos2 + 1;
                }
                result = reversed;
            }

            // Subtracts the salt from every char, wrapping within 16 bits. The step is skipped
            // when the salt is zero or negative.
            if (salt > 0) {
                pos.value = 0;
                while (pos.value < length) {
                    int pos2 = pos.value;
                    result[pos2] -= decoded[2];
                    pos.value = pos2 + 1;
                }
            }

            output[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void run() {
        g engine = this.paymentEngine;
        int turn = (scratchState + 85) % 128;
        stateSeed = turn;
        done: {
            Throwable error;
            failed: {
                boolean isListener;
                try {
                    isListener = engine instanceof b;
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                c control = this.engine;
                if (isListener) {
                    turn += 77;
                    scratchState = turn % 128;
                    try {
                        int[] decoded = {};
                        Object[] output = new Object[1];
                        decodeText(true, decoded, "", output);
                        String tag = ((String) output[0]).intern();
                        int[] decoded2 = {};
                        Object[] output2 = new Object[1];
                        decodeText(false, decoded2, "", output2);
                        SecureLogger.debug(tag, ((String) output2[0]).intern());
                        b listenerEngine = (b) engine;
                        h status = listener;
                        ((TapContactlessPayListener) listenerEngine).d(status);
                        break done;
                    } catch (Throwable th) {
                        error = th;
                    }
                } else {
                    try {
                        PaymentLauncher.syncSequence();
                        control.getClass();
                        // (x & 0x4d) + (x | 0x4d) equals x + 77. So from c.a 0 the counter is 33
                        // and c.a becomes 110, and an even result exits through break done.
                        int counter = (c.a + 33) % 128;
                        int next = (counter & 0x4d) + (counter | 0x4d);
                        c.a = next % 128;
                        if (next % 2 != 0) {
                            throw null;
                        }
                        break done;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
            }
            // Reached only through break failed or a caught Throwable, never after break done.
            PaymentLauncher.syncSequence();
            error.getMessage();
            int[] decoded = {};
            Object[] output = new Object[1];
            decodeText(true, decoded, "", output);
            String tag = ((String) output[0]).intern();
            int[] decoded2 = {};
            Object[] output2 = new Object[1];
            decodeText(true, decoded2, "", output2);
            SecureLogger.debug(tag, ((String) output2[0]).intern());
        }
        // With scratchState 0 on entry, stateSeed was set to 85, so next is 106 and run returns
        // normally; an odd next throws instead.
        int next = stateSeed + 21;
        scratchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler accept throwing any Throwable. At runtime the same
        // object is thrown, and the declared return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
