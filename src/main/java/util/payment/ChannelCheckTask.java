/*
 * Runnable holding one engine reference: run calls PaymentLauncher.syncSequence unless the engine
 * is a b, in which case it builds a tag and a message with decodeRotated and hands them to
 * SecureLogger.debug. Any Throwable raised inside run is caught; syncSequence is then called and a
 * second tag and message are decoded and logged instead. decodeRotated reads and advances the
 * static counters scratchState and stateSeed on every call, so all instances share that state.
 */
package util.payment;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.engine.b;
import com.welrotec.mfs.mwsdk.payment.g;
import util.codec6.IntTriple;
import util.store.SecureLogger;

public final class ChannelCheckTask implements Runnable {
    public static int scratchState = 0;
    public static int stateSeed = 1;
    public final g paymentEngine;

    public ChannelCheckTask(g paymentEngine) {
        this.paymentEngine = paymentEngine;
    }

    // Shifts each char by key, then optionally rotates and reverses the result into output[0].
    public static void decodeRotated(String encoded, int count, int offset, int key, boolean reverse, Object[] output) {
        // Both counters stay in 0..127. From stateSeed 1, scratchState becomes 82, turn 183 and
        // stateSeed 55, and the odd turn lets decoding go on. An even turn throws before output[0]
        // is set.
        int turn = (scratchState = (stateSeed + 81) % 128) + 101;
        stateSeed = turn % 128;
        if (turn % 2 == 0) {
            encoded.toCharArray();
            throw null;
        }
        char[] buffer = encoded.toCharArray();
        IntTriple pos = new IntTriple();
        char[] result = new char[count];

        pos.offset = 0;
        // Reads buffer[0..count), so encoded needs at least count chars; the char casts keep each
        // shifted value in 16 bits, wrapping on overflow.
        while (pos.offset < count) {
            int pos2 = pos.offset;
            result[pos2] = (char) ((result[pos2] = (char) ((pos.size = buffer[pos2]) + key))
                    - (int) (-1231763967 ^ 0xbcd760c6b694c696L));
            pos.offset = pos2 + 1;
        }

        // Rotates left by offset, which must not exceed count or the copy lengths go negative.
        // With count 4 and offset 1, abcd becomes bcda.
        if (offset > 0) {
            pos.count = offset;
            char[] temp = new char[count];
            System.arraycopy(result, 0, temp, 0, count);
            System.arraycopy(temp, 0, result, count - pos.count, pos.count);
            System.arraycopy(temp, pos.count, result, 0, count - pos.count);
        }
        if (reverse) {
            stateSeed = (scratchState + 59) % 128;
            char[] reversed = new char[count];
            for (int i = 0; i < count; i++) {
                reversed[i] = result[count - i - 1];
            }
            result = reversed;
        }
        output[0] = new String(result);
    }

    @Override
    public final void run() {
        g engine = this.paymentEngine;
        try {
            if (!(engine instanceof b)) {
                PaymentLauncher.syncSequence();
            } else {
                // With zero arguments these calls give 0, and the shifted fling velocity is 0
                // while it stays below 65536, so count is 4, offset 1 and key 225.
                int count = 4 - View.resolveSizeAndState(0, 0, 0);
                int offset = 1 - View.MeasureSpec.getSize(0);
                int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 225;
                Object[] output = new Object[1];
                decodeRotated("", count, offset, key, false, output);
                String tag = ((String) output[0]).intern();
                int count2 = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset2 = View.resolveSize(0, 0) + 6;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // This is the sign of the elapsed clock, 1 on a running device, so key2 is 221.
                // count2 is 12 while the edge slop stays below 65536.
                int key2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 220;
                Object[] deciphered = new Object[1];
                decodeRotated("", count2, offset2, key2, true, deciphered);
                SecureLogger.debug(tag, ((String) deciphered[0]).intern());
                ((b) engine).getClass();
            }
        } catch (Throwable th) {
            // Failure path, reached from either branch. The zero-length PointF makes key 225
            // further down.
            PaymentLauncher.syncSequence();
            th.getMessage();
            int count = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
            int offset = -MotionEvent.axisFromString("");
            float length = PointF.length(0.0F, 0.0F);
            int key = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 225;
            Object[] output = new Object[1];
            decodeRotated("", count, offset, key, false, output);
            String tag = ((String) output[0]).intern();
            int count2 = 13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset2 = 8 - View.getDefaultSize(0, 0);
            int key2 = (ViewConfiguration.getTapTimeout() >> 16) + 221;
            Object[] deciphered = new Object[1];
            decodeRotated("", count2, offset2, key2, true, deciphered);
            SecureLogger.debug(tag, ((String) deciphered[0]).intern());
        }
    }
}
