/*
 * Reports an interrupted transaction when the held engine is an engine.b, passing the stored
 * resultCode and a decoded reason to onTransactionInterrupted through the
 * TapContactlessPayListener cast. Before that, run() decodes a tag and a message and passes them
 * to SecureLogger.debug; the message key takes part of its value from a reflective static call. A
 * null or other engine, or any throwable, ends in PaymentLauncher.syncSequence(), and the failure
 * path logs a second decoded pair.
 */
package util.payment;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.IntPair;
import util.store.SecureLogger;

public final class PaymentListenerTask implements Runnable {

    public final com.welrotec.mfs.mwsdk.payment.g engine;
    public final int resultCode;

    public PaymentListenerTask(com.welrotec.mfs.mwsdk.payment.g engine, int resultCode) {
        this.engine = engine;
        this.resultCode = resultCode;
    }

    @Override
    public final void run() {
        com.welrotec.mfs.mwsdk.payment.g source = engine;
        try {
            if (source != null && source instanceof com.welrotec.mfs.mwsdk.payment.engine.b) {
                Object[] tagOut = new Object[1];
                decodeString("", 33091 - View.resolveSizeAndState(0, 0, 0), tagOut);
                String tag = ((String) tagOut[0]).intern();
                int offset;
                try {
                    // Method.invoke wraps whatever the called method throws in an
                    // InvocationTargetException. The catch therefore rethrows the cause when there
                    // is one, and either way control moves to the outer catch.
                    offset = (Integer) Class.forName("").getMethod("", (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object[] msgOut = new Object[1];
                // The arithmetic shift keeps only the top ten bits of offset, sign-extended, so an
                // offset of 0 gives key 31873.
                decodeString("", (offset >> 22) + 31873, msgOut);
                SecureLogger.debug(tag, ((String) msgOut[0]).intern());
                com.welrotec.mfs.mwsdk.payment.engine.b listener = (com.welrotec.mfs.mwsdk.payment.engine.b) source;
                Object[] reasonOut = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0') + 47364, reasonOut);
                String msg = ((String) reasonOut[0]).intern();
                int code = resultCode;
                ((TapContactlessPayListener) listener).onTransactionInterrupted(code, msg);
            } else {
                PaymentLauncher.syncSequence();
            }
        } catch (Throwable th) {
            PaymentLauncher.syncSequence();
            th.getMessage();
            float length = PointF.length(0.0F, 0.0F);
            Object[] tagOut = new Object[1];
            // PointF.length(0, 0) is 0, so the sign term is 0 and the key is 33091. That matches
            // the success path, where View.resolveSizeAndState(0, 0, 0) is also 0.
            decodeString("", (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 33091, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] msgOut = new Object[1];
            decodeString("", TextUtils.indexOf("", '0', 0) + 47162, msgOut);
            String msg = ((String) msgOut[0]).intern();
            SecureLogger.debug(tag, msg);
        }
    }


    // Decodes an obfuscated string with a position-dependent key and stores it in result[0].
    public static void decodeString(String str, int key, Object[] result) {
        char[] cs = str.toCharArray();
        IntPair p = new IntPair();
        p.first = key;

        int length = cs.length;
        long[] cs2 = new long[length];

        p.second = 0;
        while (p.second < cs.length) {
            int i = p.second;
            // Multiplication binds tighter than XOR, so each char is mixed with i times the key
            // and then with the constant. For i = 0 only the constant applies.
            cs2[i] = cs[i] ^ (long) i * p.first ^ 0x2912f104ec195689L;
            p.second = i + 1;
        }

        char[] cs3 = new char[length];
        p.second = 0;
        while (p.second < cs.length) {
            int i = p.second;
            // The char cast keeps the low 16 bits of each long, so only the low halves of the
            // constant and of i * key affect the output.
            cs3[i] = (char) cs2[i];
            p.second = i + 1;
        }

        result[0] = new String(cs3);
    }
}
