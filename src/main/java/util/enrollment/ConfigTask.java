/*
 * Logs an error entry made of two strings decoded by decodeString, then hands the stored selection
 * object to the listener's onError, with the listener cast to CheckCardEligibilityListener.
 * decodeString builds a char array of a requested length from the input, shifts each char, rotates
 * the array left and can reverse it, writing the string into a one-element array that run reads
 * back. run derives the length, offset and rotation for each call from platform calls. The four
 * static seed fields are shared by every instance in the process.
 */
package util.enrollment;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.quanerex.android.nfcpayments.core.cardeligibility.listeners.CheckCardEligibilityListener;

import util.store.SecureLogger;
import util.codec6.IntTriple;

public final class ConfigTask implements Runnable {
    /**
     * Each seed is only ever rewritten as (another seed + constant) % 128, so after its first
     * update it stays within 0..127; no branch in this class reads them.
     */
    public static int seedA = 0;
    public static int seedB = 1;
    public static int seedC = 0;
    public static int seedD = 1;

    // Decodes an obfuscated string into result[0]: shift each char, rotate left by offset, reverse when the flag is set.
    public static void decodeString(String str, int length, int offset, int rotation, boolean forward, Object[] result) {
        char[] c = str.toCharArray();
        seedC = (seedD + 61) % 128;

        // The output has length chars, not str's length, and the loop reads c[i] for each i below
        // length, so str must hold at least length chars.
        char[] c2 = new char[length];
        IntTriple intTriple = new IntTriple();

        intTriple.offset = 0;
        seedD = (seedC + 77) % 128;

        while(true) {
            int i = intTriple.offset;

            if (i < length) {
                seedC = (seedD + 47) % 128;
                intTriple.current = c[i];
                c2[i] = (char)(intTriple.current + rotation);
                // After adding rotation, each char is lowered by a fixed amount: a long XOR result
                // truncated to int.
                c2[i] = (char)(c2[i] - (int)(0xbcd760c6b694c696L ^ -1231763749));

                intTriple.offset = i + 1;
            } else break;
        }

        // Rotates left by offset, which must not exceed length. Example: "abcde" with offset 2
        // copies "ab" to slots 3..4 and "cde" to slots 0..2, giving "cdeab".
        if (offset > 0) {
            intTriple.rotation = offset;
            char[] tmp = new char[length];

            System.arraycopy(c2, 0, tmp, 0, length);
            System.arraycopy(tmp, 0, c2, length - intTriple.rotation, intTriple.rotation);
            System.arraycopy(tmp, intTriple.rotation, c2, 0, length - intTriple.rotation);
        }

        // Reverses the rotated chars, so "cdeab" becomes "baedc".
        if (forward) {
            char[] tmp = new char[length];
            intTriple.offset = 0;

            while (true) {
                int i = intTriple.offset;

                if (i < length) {
                    tmp[i] = c2[length - i - 1];
                    intTriple.offset = i + 1;
                } else break;
            }

            c2 = tmp;
        }

        result[0] = String.valueOf(c2);
    }

    public final com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener;
    public final com.welrotec.mfs.mwsdk.mobilegateway.i selection;

    public ConfigTask(ActivationService client, com.welrotec.mfs.mwsdk.mobilegateway.listener.a listener, com.welrotec.mfs.mwsdk.mobilegateway.i selection) {
        this.listener = listener;
        this.selection = selection;
    }

    @Override
    public final void run() {
        seedB = (seedA + 13) % 128;

        // A packed position of 0 has group 0, so length is 4.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 4;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The thread CPU time is never negative, so the sign term is 1 or 0 and offset is 2 or 3.
        int offset = 3 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume returns 1.0, so the sign term is 1 and rotation is 151.
        int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 150;
        final Object[] result = new Object[1];

        decodeString("", length, offset, rotation, true, result);

        String tag = ((String) result[0]).intern();
        length = 15 - ExpandableListView.getPackedPositionGroup(0L);
        offset = 14 - (ViewConfiguration.getTouchSlop() >> 8);
        // getDeadChar(0, 0) returns 0 because 0 is not a dead accent, so rotation is 147.
        rotation = KeyEvent.getDeadChar(0, 0) + 147;
        decodeString("", length, offset, rotation, false, result);

        SecureLogger.error(tag, ((String) result[0]).intern());

        // The selection passed to the constructor is reported as the error itself.
        com.welrotec.mfs.mwsdk.mobilegateway.i error = this.selection;
        ((CheckCardEligibilityListener)this.listener).onError(error);

        seedA = (seedB + 125) % 128;
    }
}
