/*
 * Runnable that, for an engine of type b, decrypts a tag and a message with decryptBlocks and logs
 * them through SecureLogger.debug. It then passes the stored h listener to the engine through
 * TapContactlessPayListener.d; other engines only trigger PaymentLauncher.syncSequence. Any
 * Throwable in run calls syncSequence and logs a second decrypted pair. decryptBlocks runs a
 * 16-round Feistel decryption with 18 round keys derived from keyTable, and it updates the static
 * counters decodeCounter and stateSeed shared by all instances.
 */
package util.payment;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.dcm.d;
import com.welrotec.mfs.mwsdk.dcm.h;
import com.welrotec.mfs.mwsdk.payment.engine.b;
import com.welrotec.mfs.mwsdk.payment.engine.c;
import com.welrotec.mfs.mwsdk.payment.g;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.TableCipher;
import util.store.SecureLogger;

public final class ContactlessPayTask implements Runnable {
    public static int decodeCounter = 1;
    public static int stateSeed = 0;
    public static final int[] keyTable = {};
    public final g paymentEngine;
    public final h listener;

    public ContactlessPayTask(g paymentEngine, c engine, h listener, d authenticator) {
        this.paymentEngine = paymentEngine;
        this.listener = listener;
    }

    // Decodes the given blocks with the round-key table and stores the first `length` chars in output[0].
    public static void decryptBlocks(int[] data, int length, Object[] output) {
        TableCipher cipher = new TableCipher();
        char[] out = new char[4];
        char[] result = new char[data.length * 2];

        // keyTable must hold at least 18 ints.
        int[] decoded = keyTable;
        decodeCounter = (stateSeed + 31) % 128;
        int[] xorMask = new int[18];
        for (int i = 0; i < 18; i++) {
            xorMask[i] = (int) (0xb2b4a0ece288a367L ^ decoded[i]);
        }
        int[] combined = new int[18];
        int masterKey;
        int[] surfaceFork = new int[18];
        int j = 0;
        // Each pass recomputes stateSeed from decodeCounter. From stateSeed 0, decodeCounter is 31
        // and masterKey is 46, so the even branch XORs each key with a fixed 64-bit value,
        // truncated to int, and moves on.
        while (j < 18) {
            masterKey = decodeCounter + 15;
            stateSeed = masterKey % 128;
            if (masterKey % 2 != 0) {
                surfaceFork[j] = (int) (decoded[j] + -5569649899877129369L);
            } else {
                surfaceFork[j] = (int) (decoded[j] ^ 0xb2b4a0ece288a367L);
                j++;
            }
        }
        System.arraycopy(surfaceFork, 0, combined, 0, 18);
        cipher.second = 0;
        stateSeed = (decodeCounter + 93) % 128;
        // Blocks are pairs of ints, so data needs an even length. Each int is split into two
        // 16-bit chars and rejoined, giving the left half in third and the right half in first.
        while (cipher.second < data.length) {
            int pos = cipher.second;
            out[0] = (char) (data[pos] >> 16);
            out[1] = (char) data[pos];
            out[2] = (char) (data[pos + 1] >> 16);
            out[3] = (char) data[pos + 1];
            cipher.third = (out[0] << 16) + out[1];
            cipher.first = (out[2] << 16) + out[3];

            int[] keysRev = combined;
            // keysRev aliases combined, so reversing it in place gives the decryption key order.
            // The second reverse below restores the order for the next block.
            TableCipher.reverse(keysRev);
            // Each round XORs the left half with a key, feeds it through roundFunction, XORs that
            // result into the right half and swaps the halves.
            for (int i = 0; i < 16; i++) {
                int lWord = TableCipher.roundFunction(cipher.third ^= keysRev[i]) ^ cipher.first;
                cipher.first = cipher.third;
                cipher.third = lWord;
            }
            // Undoes the last swap and applies the final two keys as whitening.
            int rWord = cipher.first;
            cipher.first = cipher.third ^ keysRev[16];
            cipher.third = rWord ^ keysRev[17];
            out[0] = (char) (cipher.third >>> 16);
            out[1] = (char) cipher.third;
            out[2] = (char) (cipher.first >>> 16);
            out[3] = (char) cipher.first;
            TableCipher.reverse(keysRev);

            // pos moves by two ints per block, so each block's output lands at chars 2*pos to
            // 2*pos+3, filling data.length * 2 chars in all.
            result[pos * 2] = out[0];
            result[pos * 2 + 1] = out[1];
            result[pos * 2 + 2] = out[2];
            result[pos * 2 + 3] = out[3];
            cipher.second = pos + 2;
        }
        // length must not exceed data.length * 2; two ints give four chars, matching length 4 in
        // run.
        output[0] = new String(result, 0, length);
    }

    @Override
    public final void run() {
        g engine = this.paymentEngine;
        try {
            if (engine instanceof b) {
                int[] swizzled = {1174639632, -248601900};
                // normalizeMetaState(0) is 0, so length is 4.
                int length = 4 - KeyEvent.normalizeMetaState(0);
                Object[] decoded = new Object[1];
                decryptBlocks(swizzled, length, decoded);
                String tag = ((String) decoded[0]).intern();
                int[] swizzled2 = {};
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // For a non-negative thread clock the comparison with -1 yields 1, so length2 is
                // 12.
                int length2 = 13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] decoded2 = new Object[1];
                decryptBlocks(swizzled2, length2, decoded2);
                SecureLogger.debug(tag, ((String) decoded2[0]).intern());
                // The engine must also implement TapContactlessPayListener; a failed cast is
                // caught by the handler below.
                b listenerEngine = (b) engine;
                h status = listener;
                ((TapContactlessPayListener) listenerEngine).d(status);
            } else {
                PaymentLauncher.syncSequence();
            }
        } catch (Throwable th) {
            PaymentLauncher.syncSequence();
            th.getMessage();
            int[] swizzled11 = {1174639632, -248601900};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // A positive timeout gives length 4, and the zero fraction below gives length2 12.
            int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
            Object[] decoded11 = new Object[1];
            decryptBlocks(swizzled11, length, decoded11);
            String tag = ((String) decoded11[0]).intern();
            int[] swizzled12 = {};
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
            Object[] decoded12 = new Object[1];
            decryptBlocks(swizzled12, length2, decoded12);
            SecureLogger.debug(tag, ((String) decoded12[0]).intern());
        }
    }
}
