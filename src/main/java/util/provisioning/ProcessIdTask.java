/*
 * Logs two strings built by decodeBytes and then passes the error object given at construction to
 * the CacheManager listener's onError. decodeBytes reads a character count, either from its
 * argument or from the byte table itself, then emits a first char followed by chars that each add
 * a table-derived delta to the previous one. The length of the second string depends on an int
 * from a reflective call on android.os.Process, so that call runs before the message is built.
 * Throwables pass unchanged through rethrow, and the static counters are shared by all instances.
 */
package util.provisioning;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import util.codec6.CharRange2;
import util.store.SecureLogger;

public final class ProcessIdTask implements Runnable {
    public final CacheManager callback;
    public final com.welrotec.mfs.mwsdk.provisioning.model.a result;

    public static int cursor;
    public static int seed = 1;
    public static int lastValue;
    public static int phase = 1;
    public static final byte[] table = new byte[0];

    public ProcessIdTask(CacheManager cacheManager, com.welrotec.mfs.mwsdk.provisioning.model.a provisioningError) {
        this.callback = cacheManager;
        this.result = provisioningError;
    }

    // Decodes an obfuscated string from table into objArr[0].
    public static void decodeBytes(int i, short s, byte b, int i2, int i3, Object[] objArr) {
        CharRange2 charRange = new CharRange2();
        StringBuilder sb = new StringBuilder();
        // The masked constant cut to int is a fixed offset; adding it to i2 yields the number of
        // characters to emit.
        int i4 = (int) (-408873018 ^ 0xdaac3821e7a117d8L);
        int i5 = i2 + i4;
        int i6;
        // A count of -1 means the real count is stored in the table, read at a fixed position past
        // i, unmasked and offset the same way.
        if (i5 == -1) {
            lastValue = (phase + 25) % 128;
            i6 = 1;
        } else {
            i6 = 0;
        }
        if (i6 == 1) {
            phase = (lastValue + 87) % 128;
            byte[] bArr = new byte[15];
            for (int i7 = 0; i7 < 15; i7++) {
                bArr[i7] = (byte) ((int) (((long) table[i7]) ^ 0xdaac3821e7a117d8L));
            }
            i5 = (byte) (((byte) ((int) (((long) table[((int) (265415485 ^ 0xdaac3821e7a117d8L)) + i]) ^ 0xdaac3821e7a117d8L))) + i4);
        }
        // A count of zero or less leaves the builder empty, so the result is the empty string.
        if (i5 > 0) {
            // Deltas are read backwards from this end index; when the count came from the table,
            // i8 makes the end index one higher.
            int i7 = i + i5 - 2 + ((int) (265415485 ^ 0xdaac3821e7a117d8L));
            int i8;
            if ((i6 ^ 1) != 1) {
                lastValue = (phase + 125) % 128;
                i8 = 1;
            } else {
                i8 = 0;
            }
            charRange.endIndex = i7 + i8;
            // The first char is i3 plus a fixed offset and seeds the running value used by every
            // later char.
            sb.append(charRange.startChar = (char) (i3 + ((int) (-2008343613 ^ 0xdaac3821e7a117d8L))));
            charRange.endChar = charRange.startChar;
            byte[] bArr2 = new byte[15];
            for (int i9 = 0; i9 < 15; i9++) {
                phase = (lastValue + 97) % 128;
                bArr2[i9] = (byte) ((int) (((long) table[i9]) ^ 0xdaac3821e7a117d8L));
            }
            lastValue = (phase + 107) % 128;
            charRange.startIndex = 1;
            // Each later char is the previous one plus the unmasked byte with s added, kept as a
            // byte, then XORed with b; for example a previous 'A' (65) and a resulting delta of 1
            // give 'B' (66). The loop starts at 1 because the first char is already appended, so
            // exactly i5 chars are produced.
            while (charRange.startIndex < i5) {
                byte b2 = (byte) ((int) (((long) table[charRange.endIndex--]) ^ 0xdaac3821e7a117d8L));
                sb.append(charRange.startChar = (char) (charRange.endChar + (((byte) (b2 + s)) ^ b)));
                charRange.endChar = charRange.startChar;
                charRange.startIndex++;
            }
        }
        String str = sb.toString();
        int i10 = lastValue + 73;
        phase = i10 % 128;
        if (i10 % 2 == 0) {
            int i11 = 69 / 0;
            objArr[0] = str;
            return;
        }
        objArr[0] = str;
    }

    @Override
    public final void run() {
        try {
            cursor = (seed + 59) % 128;
            // indexOf on the empty string returns -1, getAbsoluteGravity(0, 0) is 0 so s is -16,
            // and indexOf("", "") is 0 so the length argument is -31 before decodeBytes adds its
            // offset.
            int i = TextUtils.indexOf("", '0', 0) + 395248412;
            short s = (short) (-16 - Gravity.getAbsoluteGravity(0, 0));
            byte resolveOpacity = (byte) Drawable.resolveOpacity(0, 0);
            int length = TextUtils.indexOf("", "") - 31;
            int alpha = Color.alpha(0) - 1877609423;
            Object[] objArr = new Object[1];
            decodeBytes(i, s, resolveOpacity, length, alpha, objArr);
            String intern = ((String) objArr[0]).intern();
            int mirror = AndroidCharacter.getMirror('0') + 395248367;
            short blue = (short) (36 - Color.blue(0));
            byte resolveSizeAndState = (byte) View.resolveSizeAndState(0, 0, 0);
            int intValue;
            try {
                // A failure inside the invoked method arrives wrapped; its cause is rethrown,
                // otherwise the reflection error itself.
                intValue = ((Integer) Class.forName("android.os.Process").getMethod("", new Class[0]).invoke(null, new Object[0])).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The scroll bar fade duration shifted right by 16 is 0 below 65536; likewise the
            // length argument -31 - (intValue >> 22) equals the first decode's -31 for any id
            // below 2^22.
            int fadeDuration = -1877609432 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr2 = new Object[1];
            decodeBytes(mirror, blue, resolveSizeAndState, -31 - (intValue >> 22), fadeDuration, objArr2);
            SecureLogger.debug(intern, ((String) objArr2[0]).intern());
            // onError receives the error object supplied to the constructor; with no listener only
            // the log entry remains.
            if (CacheManager.getListener(this.callback) != null) {
                seed = (cursor + 37) % 128;
                CacheManager.getListener(this.callback).onError(this.result);
            }
            // This counter update runs whether or not a listener is set.
            seed = (cursor + 43) % 128;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * T is inferred as an unchecked type where it is called, so a checked Throwable escapes run()
     * without a throws clause; erasure leaves the original object thrown unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
