/*
 * Builds two strings with decodeKeys, passes them to SecureLogger.debug, and then tells the
 * listener held by the given CacheManager that work is complete, if one is set. decodeKeys turns a
 * run of entries from the shared table into characters by mixing each entry with fixed constants,
 * its position and a char argument. The static counters cursor, seed and phase are shared by every
 * instance and only move through values modulo 128.
 */
package util.provisioning;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import util.codec6.IntIndex;
import util.store.SecureLogger;

public final class CompletionTask implements Runnable {
    /**
     * Manager whose listener is fetched on each run: once to test for null, then again to call it.
     */
    public final CacheManager callback;

    public static int cursor;
    public static int seed = 1;
    public static int phase = 1;
    public static final char[] table = new char[0];

    public CompletionTask(CacheManager cacheManager) {
        this.callback = cacheManager;
    }

    // Decodes an obfuscated string from table into objArr[0].
    public static void decodeKeys(int i, int i2, char c, Object[] objArr) {
        // Fills a long per position from table[i2 + index]: the entry is XORed with a 64-bit
        // constant, cut to a char, then XORed with index times a second constant and with c. The
        // second loop narrows each long back to a char, and the String goes into objArr[0] because
        // the method returns nothing.
        IntIndex intIndex = new IntIndex();
        long[] jArr = new long[i];
        intIndex.index = 0;
        while (intIndex.index < i) {
            int i3 = (phase + 117) % 128;
            jArr[intIndex.index] = ((long) ((char) ((int) (((long) table[i2 + intIndex.index]) ^ 0x2fd3bb376e399c01L)))) ^ (((long) intIndex.index) * -2522421084556848702L) ^ ((long) c);
            intIndex.index++;
            phase = (i3 + 25) % 128;
        }
        char[] cArr = new char[i];
        intIndex.index = 0;
        while (intIndex.index < i) {
            if ((phase + 5) % 2 != 0) {
                cArr[intIndex.index] = (char) ((int) jArr[intIndex.index]);
            } else {
                cArr[intIndex.index] = (char) ((int) jArr[intIndex.index]);
                intIndex.index++;
            }
        }
        objArr[0] = new String(cArr);
    }

    @Override
    public final void run() {
        cursor = (seed + 91) % 128;
        // Length, offset and char for the first decode come from platform calls; the clock term
        // compares the thread time with -1, so any non-negative time gives 1 - 1 = 0 as the char.
        int[] iArr = {(KeyEvent.getMaxKeyCode() >> 16) + 4};
        int[] iArr1 = {View.combineMeasuredStates(0, 0)};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char[] cArr2 = {(char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) - 1)};
        Object[] objArr = new Object[1];
        decodeKeys(iArr[0], iArr1[0], cArr2[0], objArr);
        String intern = ((String) objArr[0]).intern();
        // indexOf finds nothing in the empty string and returns -1, so the length is 11; opaque
        // black is 0xFF000000, which is -16777216, so the offset is -16777212 + 16777216 = 4.
        int[] iArr2 = {10 - TextUtils.indexOf("", '0', 0)};
        int[] iArr3 = {-16777212 - Color.rgb(0, 0, 0)};
        char[] cArr3 = {(char) ExpandableListView.getPackedPositionGroup(0)};
        Object[] objArr2 = new Object[1];
        decodeKeys(iArr2[0], iArr3[0], cArr3[0], objArr2);
        // Both decoded strings are interned before being handed to the logger.
        SecureLogger.debug(intern, ((String) objArr2[0]).intern());
        // With no listener set, the run ends after logging and nothing is reported.
        if (CacheManager.getListener(this.callback) != null) {
            cursor = (seed + 53) % 128;
            CacheManager.getListener(this.callback).onComplete();
            seed = (cursor + 91) % 128;
        }
    }
}
