/*
 * Runs as a task that writes one debug message through SecureLogger, builds its tag and message
 * text with the static decode routine, and then calls ContactlessPayment.resetGuard. The service
 * given at construction is used only to check whether a payment service listener is set. When a
 * listener is set, control moves to the catch branch, which resets the guard first and then logs a
 * second tag and message built with different lengths.
 */
package util.cdcvm.core.verify;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.sdkconfig.d;

import util.codec6.IntValue;
import util.store.SecureLogger;

public final class ColorSpanRange implements Runnable {
    /**
     * Held only so run can query its payment service listener; the constructor's sdkError argument
     * is not stored.
     */
    public final ContactlessPayment service;

    public ColorSpanRange(ContactlessPayment contactlessPayment, d sdkError) {
        this.service = contactlessPayment;
    }

    // Decodes the input two chars at a time with 16 rounds of a Feistel-style cipher.
    public static void decode(String input, int length, Object[] result) {
        char[] chars = input.toCharArray();
        IntValue index = new IntValue();
        char[] output = new char[chars.length];
        // The IntValue counter is both the read and the write position and advances by two per
        // block, so the input must have an even number of chars.
        index.value = 0;
        char[] block = new char[2];
        while (true) {
            int position = index.value;
            if (position >= chars.length) {
                break;
            }
            block[0] = chars[position];
            position++;
            block[1] = chars[position];
            // Every block restarts from the same sum, which then drops by 40503 after each round;
            // the char casts cut each new half to 16 bits.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char right = block[1];
                char left = block[0];
                // The right half is updated first from the left half, then the left half from the
                // new right half, so swapping these two steps would change every output char.
                char newRight = (char) (right - (left + sum ^ (left << 4) + (char) (int) (61605 ^ 0x2bc95b6beb44dea0L)
                        ^ (left >>> 5) + (char) (int) (61306 ^ 0x2bc95b6beb44dea0L)));
                block[1] = newRight;
                block[0] = (char) (left - ((newRight >>> 5) + (char) (int) (29874 ^ 0x2bc95b6beb44dea0L)
                        ^ (newRight + sum ^ (newRight << 4) + (char) (int) (43687 ^ 0x2bc95b6beb44dea0L))));
                sum -= 40503;
            }
            int start = index.value;
            output[start] = block[0];
            output[start + 1] = block[1];
            index.value = start + 2;
        }
        // Only the first length chars are kept, so length must not exceed the number of decoded
        // chars.
        result[0] = new String(output, 0, length);
    }

    @Override
    public final void run() {
        try {
            // Throwing ClassCastException here skips the normal log and sends control to the catch
            // branch.
            if (this.service.getPaymentServiceListener() != null) {
                throw new ClassCastException();
            }
            int packedPositionChild = 3 - ExpandableListView.getPackedPositionChild(0L);
            Object[] holder = new Object[1];
            decode("", packedPositionChild, holder);
            String str = ((String) holder[0]).intern();
            int length = 11 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] messageHolder = new Object[1];
            decode("", length, messageHolder);
            SecureLogger.debug(str, ((String) messageHolder[0]).intern());
            // resetGuard runs on both paths: here after logging, and in the catch branch before
            // logging.
            ContactlessPayment.resetGuard();
        } catch (Throwable th) {
            ContactlessPayment.resetGuard();
            th.getMessage();
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
            Object[] holder = new Object[1];
            decode("", lastIndexOf, holder);
            String str = ((String) holder[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13;
            Object[] messageHolder = new Object[1];
            decode("", length, messageHolder);
            SecureLogger.debug(str, ((String) messageHolder[0]).intern());
        }
    }
}
