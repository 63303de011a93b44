/*
 * Decodes two strings with decodeText and logs them through SecureLogger.debug. It then fetches
 * the session key for the holder's owner and passes it to that owner's listener through
 * onSessionKey. decodeText builds its output one char at a time. The first char comes from cLimit,
 * and each later char is the previous one plus an XOR-masked byte read backwards from keyBytes, so
 * every char depends on all the earlier ones. Results come back through os[0], and the static
 * counters are shared by all instances and calls.
 */
package util.appswitch;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.mobilegateway.listener.d;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService;
import util.sdk.codec.state.ByteDecodeState;
import util.store.SecureLogger;

public final class TextDecodeTask implements Runnable {

    public static int runIndex;
    public static int runSeed = 1;
    public static int textIndex;
    public static int textSeed = 1;

    /**
     * decodeText reads this table from sourceIndex downwards and copies its first 15 entries, so
     * every index it visits must exist.
     */
    public static final byte[] keyBytes = {
    };

    public final EnrollmentTask holder;

    public TextDecodeTask(EnrollmentTask holder) {
        this.holder = holder;
    }

    // Rebuilds text by accumulating XOR-masked deltas read backwards from keyBytes.
    public static void decodeText(int i, short s, byte kStart, int nCode, int cLimit, Object[] os) {
        ByteDecodeState cr = new ByteDecodeState();
        StringBuilder builder = new StringBuilder();
        int aux = (int) (-408873061 ^ 0xdaac3821e7a117d8L);
        // aux shifts nCode to give the number of chars to produce.
        int length = nCode + aux;
        int skip;
        // A computed length of -1 is the one case where, depending on the counter's parity, the
        // length is read from keyBytes instead.
        if (length == -1) {
            int aa = textIndex + 111;
            textSeed = aa % 128;
            if (aa % 2 != 0) {
                skip = 1;
            } else {
                skip = 0;
            }
        } else {
            skip = 0;
        }
        byte[] kInitArr = keyBytes;
        if (skip != 0) {
            textSeed = (textIndex + 115) % 128;
            byte[] dBytes = new byte[15];
            for (int z = 0; z < 15; z++) {
                dBytes[z] = (byte) (kInitArr[z] ^ 0xdaac3821e7a117d8L);
            }
            // Here the length comes from the keyBytes entry at an offset from i.
            length = (byte) ((byte) (kInitArr[(int) (-476071290 ^ 0xdaac3821e7a117d8L) + i] ^ 0xdaac3821e7a117d8L) + aux);
        }
        // A zero or negative length produces an empty string.
        if (length > 0) {
            // Reading starts here and moves down one entry per char after the first; skip moves
            // the start up by one.
            cr.sourceIndex = i + length - 2 + (int) (-476071290 ^ 0xdaac3821e7a117d8L) + skip;
            // The first char comes from cLimit alone, without any table read.
            builder.append(cr.currentChar = (char) (cLimit + (int) (1635943642 ^ 0xdaac3821e7a117d8L)));
            cr.previousChar = cr.currentChar;
            byte[] dupDupKeyArr = new byte[15];
            textIndex = (textSeed + 85) % 128;
            for (int x = 0; x < 15; x++) {
                dupDupKeyArr[x] = (byte) (kInitArr[x] ^ 0xdaac3821e7a117d8L);
            }
            textSeed = (textIndex + 49) % 128;
            cr.count = 1;
            while (cr.count < length) {
                byte dsp = (byte) (kInitArr[cr.sourceIndex--] ^ 0xdaac3821e7a117d8L);
                // The byte sum wraps to the range -128 to 127 before the XOR and is then added to
                // the previous char. For example, previous 'A' (65), a sum of 3 and a kStart of 0
                // give 'D' (68).
                builder.append(cr.currentChar = (char) (cr.previousChar + ((byte) (dsp + s) ^ kStart)));
                cr.previousChar = cr.currentChar;
                cr.count++;
            }
        }

        os[0] = builder.toString();
    }

    @Override
    public final void run() {
        String TAG = AppSwitchEnrollment.TAG;
        runSeed = (runIndex + 93) % 128;
        // Each argument comes from a platform call with fixed inputs plus an offset, and all five
        // are recomputed below for the second string.
        int i = -71216479 - TextUtils.indexOf("", '0', 0);
        short s = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
        byte kStart = (byte) View.MeasureSpec.getSize(0);
        int nCode = Drawable.resolveOpacity(0, 0) - 63;
        int cLimit = 2044489034;
        cLimit += Color.red(0);
        Object[] os = new Object[1];
        decodeText(i, s, kStart, nCode, cLimit, os);
        String dkf = ((String) os[0]).intern();

        i = (KeyEvent.getMaxKeyCode() >> 16) - 71216475;

        s = (short) (-16777216 - Color.rgb(0, 0, 0));

        kStart = (byte) (TextUtils.indexOf("", '0') + 1);

        nCode = (byte) KeyEvent.getModifierMetaStateMask() - 55;

        cLimit = 2044489025;
        long aux = ViewConfiguration.getGlobalActionKeyTimeout();
        // cLimit rises by one when the global action key timeout is positive and falls by one when
        // it is negative.
        cLimit += aux < 0 ? -1 : (aux == 0 ? 0 : 1);
        decodeText(i, s, kStart, nCode, cLimit, os);
        String kfrag = ((String) os[0]).intern();
        // Both strings are logged before the listener and session key are looked up by the same
        // owner.
        SecureLogger.debug(dkf, kfrag);
        EnrollmentTask dummyTask = holder;
        d listener = AppSwitchEnrollment.getListener(dummyTask.owner);
        String that = AppSwitchEnrollment.getSessionKey(dummyTask.owner);
        ((DigitizationService.DigitizationListener) listener).onSessionKey(that);
        // The shared run counters are updated only after the callback has already been made.
        int seed = runSeed + 23;
        runIndex = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }
}
