/*
 * Tells the held engine's listener that a transaction has started. run() checks the engine's type,
 * then decodes a log tag and message with decodeString and passes them to SecureLogger.debug. It
 * then calls onTransactionStarted on the engine cast to TapContactlessPayListener. If the type
 * check fails, or anything in the try throws, PaymentLauncher.syncSequence() runs instead, and the
 * failure path logs its own decoded pair. The static counters are shared by every instance,
 * advance modulo 128, and their parity picks the key pair.
 */
package util.payment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.BitPermuter;
import util.store.SecureLogger;

public final class ContactlessPayTask2 implements Runnable {
    public static int runSeed;
    public static int runState = 1;
    public static int decodeSeed;
    public static int decodeState = 1;
    public final com.welrotec.mfs.mwsdk.payment.g engine;

    public ContactlessPayTask2(com.welrotec.mfs.mwsdk.payment.g engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        com.welrotec.mfs.mwsdk.payment.g source = engine;
        // Example of branch selection: with runSeed at 0, step is 31. Adding 103 gives 134, so
        // runSeed becomes 6 and the even branch below is taken.
        int step = (runSeed + 31) % 128;
        runState = step;
        String tag;
        String msg;

        try {
            // instanceof is false for null, so a null engine also takes this early exit.
            if (!(source instanceof com.welrotec.mfs.mwsdk.payment.engine.b)) {
                PaymentLauncher.syncSequence();
                runSeed = (runState + 121) % 128;
                return;
            }
            step += 103;
            runSeed = step % 128;
            if (step % 2 != 0) {
                Object[] tagOut = new Object[1];
                decodeString("", 0 - View.MeasureSpec.getSize(1), tagOut);
                tag = ((String) tagOut[0]).intern();
                Object[] msgOut = new Object[1];
                decodeString("", 1 << TextUtils.getOffsetBefore("", 1), msgOut);
                msg = ((String) msgOut[0]).intern();
            } else {
                Object[] tagOut = new Object[1];
                decodeString("", View.MeasureSpec.getSize(0) + 1, tagOut);
                tag = ((String) tagOut[0]).intern();
                Object[] msgOut = new Object[1];
                decodeString("", 1 - TextUtils.getOffsetBefore("", 0), msgOut);
                msg = ((String) msgOut[0]).intern();
            }
            SecureLogger.debug(tag, msg);
            ((TapContactlessPayListener) (com.welrotec.mfs.mwsdk.payment.engine.b) source).onTransactionStarted();

        } catch (Throwable th) {
            PaymentLauncher.syncSequence();
            th.getMessage();
            Object[] tagOut = new Object[1];
            decodeString("", Color.green(0) + 1, tagOut);
            tag = ((String) tagOut[0]).intern();
            Object[] msgOut = new Object[1];
            decodeString("", (ViewConfiguration.getEdgeSlop() >> 16) + 1, msgOut);
            msg = ((String) msgOut[0]).intern();
            SecureLogger.debug(tag, msg);
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    public static void decodeString(String str, int key, Object[] result) {
        char[] cs = str.toCharArray();
        BitPermuter p = new BitPermuter();
        long mask = -6489642455807281643L;

        cs = BitPermuter.permuteChars(mask, cs, key);
        p.low = 4;
        decodeSeed = (decodeState + 105) % 128;
        while (p.low < cs.length) {
            p.high = p.low - 4;
            // The loop starts at index 4 and never writes indexes 0 to 3, so cs[p.low % 4] always
            // reads those first four chars unchanged. p.high * mask is a long product, and the
            // char cast keeps only its low 16 bits after the XOR.
            cs[p.low] = (char) (cs[p.low] ^ cs[p.low % 4] ^ p.high * mask);
            p.low++;
            decodeState = (decodeSeed + 95) % 128;
        }
        // The first four chars only key the loop and are dropped here. A permuted array shorter
        // than four chars makes this constructor throw.
        result[0] = new String(cs, 4, cs.length - 4);
    }
}
