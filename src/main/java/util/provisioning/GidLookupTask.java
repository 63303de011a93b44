/*
 * Logs two decoded strings and then reports to the CacheManager's listener through onResult, with
 * null as the first argument and the request given at construction. The length of the second
 * string depends on an integer returned by a reflective call to android.os.Process.getGidForName,
 * so that call must finish before the message is decoded. decodeChars mixes table entries with
 * constants, their index and a char argument. Any Throwable raised along the way, checked or not,
 * reaches the caller unchanged through rethrow.
 */
package util.provisioning;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.codec6.IntIndex;
import util.store.SecureLogger;

public final class GidLookupTask implements Runnable {
    public final CacheManager callback;
    public final com.welrotec.mfs.mwsdk.provisioning.model.b request;

    public static int cursor;
    public static int lastValue;
    public static int phase = 1;
    public static int seed = 1;
    public static final char[] table = new char[0];

    public GidLookupTask(CacheManager cacheManager, com.welrotec.mfs.mwsdk.provisioning.model.b provisioningMessage) {
        this.callback = cacheManager;
        this.request = provisioningMessage;
    }

    // Decodes an obfuscated string from table into objArr[0].
    public static void decodeChars(int i, int i2, char c, Object[] objArr) {
        // Takes i entries starting at table offset i2; each is XORed with a 64-bit constant, cut
        // to a char and mixed with its index times a second constant and with c, then the second
        // pass copies the values into a char array whose String is stored in objArr[0].
        IntIndex intIndex = new IntIndex();
        long[] jArr = new long[i];
        intIndex.index = 0;
        while (intIndex.index < i) {
            lastValue = (phase + 89) % 128;
            jArr[intIndex.index] = ((long) ((char) ((int) (((long) table[i2 + intIndex.index]) ^ 0x2fd3bb376e399c01L)))) ^ (((long) intIndex.index) * 4648205818991235526L) ^ ((long) c);
            intIndex.index++;
        }
        char[] cArr = new char[i];
        intIndex.index = 0;
        while (intIndex.index < i) {
            int i3 = lastValue + 19;
            phase = i3 % 128;
            if (i3 % 2 == 0) {
                cArr[intIndex.index] = (char) ((int) jArr[intIndex.index]);
                intIndex.index--;
            } else {
                cArr[intIndex.index] = (char) ((int) jArr[intIndex.index]);
                intIndex.index++;
            }
        }
        objArr[0] = new String(cArr);
    }

    @Override
    public final void run() {
        try {
            int[] iArr = {3 - ExpandableListView.getPackedPositionChild(0)};
            // The offset term compares the maximum volume with zero; with AudioTrack's maximum of
            // 1.0 this gives 1 - 1 = 0.
            float maxVolume = AudioTrack.getMaxVolume();
            int[] iArr2 = {(maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1};
            // combineMeasuredStates(0, 0) is 0, so the char argument is 12721.
            char[] cArr = {(char) (12721 - View.combineMeasuredStates(0, 0))};
            Object[] objArr = new Object[1];
            decodeChars(iArr[0], iArr2[0], cArr[0], objArr);
            String intern = ((String) objArr[0]).intern();
            cursor = (seed + 111) % 128;
            int intValue;
            try {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown to expose the original; with
                // no cause, the reflection failure itself propagates.
                intValue = ((Integer) Class.forName("android.os.Process").getMethod("getGidForName", new Class[]{String.class}).invoke(null, new Object[]{""})).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Color.green(0) is 0, giving offset 4; the double-tap timeout shifted right by 16 is
            // 0 for any value below 65536, giving char 41, while the length is the looked-up value
            // plus 13.
            int i = 4 - Color.green(0);
            int i2 = (char) (41 + (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] objArr2 = new Object[1];
            decodeChars(intValue + 13, i, (char) i2, objArr2);
            SecureLogger.debug(intern, ((String) objArr2[0]).intern());
            // The listener receives null together with the stored request; without a listener only
            // the log entry is written.
            if (CacheManager.getListener(this.callback) != null) {
                seed = (cursor + 5) % 128;
                CacheManager.getListener(this.callback).onResult(null, this.request);
                cursor = (seed + 13) % 128;
            }
        } catch (Throwable th) {
            // rethrow lets a checked Throwable leave run(), which cannot declare one.
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler asks for no throws
     * clause; the cast is erased at runtime and the original Throwable is thrown as is, while the
     * return type lets callers write throw rethrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
