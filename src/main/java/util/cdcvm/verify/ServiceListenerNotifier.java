/*
 * When run, logs a debug message whose tag and text decryptWords rebuilds, and advances
 * CvmPaymentHandler's state. If the core has a payment service listener, run throws a
 * ClassCastException that routes it to the catch path, which advances the state before logging
 * instead of after. decryptWords rebuilds text from int words with a 16-round Feistel network over
 * 64-bit blocks, keyed by 18 words derived from keyWords.
 */
package util.cdcvm.verify;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import util.codec6.TableCipher;
import util.store.SecureLogger;

public final class ServiceListenerNotifier implements Runnable {
    public static int slotA = 0;
    public static int slotB = 1;
    /**
     * Source of the 18 round keys; each is XORed with a 64-bit constant and cut to an int.
     */
    public static final int[] keyWords = {};
    public final CvmPaymentHandler core;

    public ServiceListenerNotifier(final CvmPaymentHandler core, final com.welrotec.mfs.mwsdk.payment.engine.i context) {
        this.core = core;
    }

    /** Decodes an obfuscated string of {@code length} characters into {@code resultHolder[0]}. */
    public static void decryptWords(int[] words, int length, Object[] resultHolder) {
        TableCipher cipher = new TableCipher();
        char[] pair = new char[4];
        // Each pair of input words yields four chars, so charBuf holds twice as many chars as
        // there are words; length chooses how many are kept and must not exceed words.length * 2.
        char[] charBuf = new char[words.length * 2];
        int[] staticKeys = keyWords;
        int[] keyWordBuf = new int[18];
        int i = 0;
        while (i < 18) {
            slotA = (slotB + 31) % 128;
            keyWordBuf[i] = (int) (0xb2b4a0ece288a367L ^ staticKeys[i]);
            i++;
        }
        int[] tmpKeys = new int[18];
        int slot = slotA + 9;
        slotB = slot % 128;
        int[] unmaskedKeys;
        int i2;
        if (slot % 2 == 0) {
            unmaskedKeys = new int[18];
            i2 = 1;
        }
        else {
            unmaskedKeys = new int[18];
            i2 = 0;
        }
        while (i2 < 18) {
            slot = slotA + 117;
            slotB = slot % 128;
            if (slot % 2 == 0) {
                unmaskedKeys[i2] = (int) (staticKeys[i2] ^ 0xb2b4a0ece288a367L);
                i2 = 0;
                continue;
            }
            unmaskedKeys[i2] = (int) (staticKeys[i2] ^ 0xb2b4a0ece288a367L);
            i2++;
        }

        // tmpKeys is the working copy of the round keys used by every block below.
        System.arraycopy(unmaskedKeys, 0, tmpKeys, 0, 18);
        cipher.second = 0;
        slotA = (slotB + 65) % 128;
        while (true) {
            int index = cipher.second;
            if (index >= words.length) {
                break;
            }
            slotA = (slotB + 7) % 128;
            // Splits two input ints into four 16-bit chars and joins them back into the block's
            // left (third) and right (first) halves; words.length must be even because index + 1
            // is read.
            pair[0] = (char) (words[index] >> 16);
            pair[1] = (char) words[index];
            index++;
            pair[2] = (char) (words[index] >> 16);
            pair[3] = (char) words[index];
            cipher.third = (pair[0] << 16) + pair[1];
            cipher.first = (pair[2] << 16) + pair[3];
            // Reversed before each block and again after it, so every block starts from the same
            // key order.
            TableCipher.reverse(tmpKeys);
            // Each of the 16 rounds XORs the left half with the round key, mixes it, XORs the
            // result into the right half, then swaps the halves.
            for (int round = 0; round < 16; round++) {
                int mixed = TableCipher.mixingFunction(cipher.third ^= tmpKeys[round]) ^ cipher.first;
                int s0swap = cipher.third;
                cipher.third = mixed;
                cipher.first = s0swap;
            }
            int left = cipher.third;
            int right = cipher.first;
            // After the rounds the halves are swapped back and XORed with keys 16 and 17.
            int newRight = left ^ tmpKeys[16];
            cipher.first = newRight;
            int newLeft = right ^ tmpKeys[17];
            cipher.third = newLeft;
            pair[0] = (char) (newLeft >>> 16);
            pair[1] = (char) newLeft;
            pair[2] = (char) (newRight >>> 16);
            pair[3] = (char) newRight;
            TableCipher.reverse(tmpKeys);
            // cipher.second advances two words per block, and the block's four chars go to charBuf
            // at twice that index; for two words, one block fills charBuf[0..3].
            int position = cipher.second;
            int offset = position * 2;
            charBuf[offset] = pair[0];
            charBuf[offset + 1] = pair[1];
            charBuf[offset + 2] = pair[2];
            charBuf[offset + 3] = pair[3];
            cipher.second = position + 2;
        }
        // With length 3 and four chars produced, the last char is dropped.
        resultHolder[0] = new String(charBuf, 0, length);
    }

    @Override
    public final void run() {
        try {
            // A present listener triggers a ClassCastException, so the catch block's logging path
            // runs instead.
            if (core.getPaymentServiceListener() != null) {
                throw new ClassCastException();
            }
            int[] nonCatchId = {1549017954, -2111646533};
            int n = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] nonCatchPair = new Object[1];
            decryptWords(nonCatchId, n, nonCatchPair);
            String nonCatchMsg = ((String) nonCatchPair[0]).intern();
            int[] nonCatchEmpty = {};
            n = (ViewConfiguration.getTapTimeout() >> 16) + 15;
            nonCatchPair = new Object[1];
            decryptWords(nonCatchEmpty, n, nonCatchPair);
            SecureLogger.debug(nonCatchMsg, ((String) nonCatchPair[0]).intern());
            CvmPaymentHandler.advanceState();
        } catch (final Throwable t) {
            CvmPaymentHandler.advanceState();
            t.getMessage();
            int[] catchId = {1549017954, -2111646533};
            int n2 = Color.rgb(0, 0, 0) + 16777220;
            Object[] catchPair = new Object[1];
            decryptWords(catchId, n2, catchPair);
            String catchMsg = ((String) catchPair[0]).intern();
            int[] catchEmpty = {};
            n2 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
            catchPair = new Object[1];
            decryptWords(catchEmpty, n2, catchPair);
            SecureLogger.debug(catchMsg, ((String) catchPair[0]).intern());
        }
    }
}
