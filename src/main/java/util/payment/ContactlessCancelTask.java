/*
 * Runnable that, on its main path, decodes and logs two strings with decodeChars. It then maps
 * channelId to an SDK error with ResultFactory.toSdkError and hands that error to the engine
 * through TapContactlessPayListener.c. A null engine only triggers PaymentLauncher.syncSequence
 * and returns. Any Throwable, or an even turn from the static counters, leads to a shared tail
 * that calls syncSequence and logs another decoded pair. Both decodeChars and run advance static
 * counters shared by every instance.
 */
package util.payment;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.g;
import com.welrotec.mfs.mwsdk.sdkconfig.d;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.IndexedChar;
import util.store.SecureLogger;

public final class ContactlessCancelTask implements Runnable {
    public static int scratchState = 0;
    public static int phase = 1;
    public static int seed = 0;
    public static int guard = 1;
    public final g paymentEngine;
    public final int channelId;

    public ContactlessCancelTask(g paymentEngine, int channelId) {
        this.paymentEngine = paymentEngine;
        this.channelId = channelId;
    }

    // Decodes cipherText with a rolling four-char state seeded from dynamicKey and stores it in output[0].
    public static void decodeChars(char key, int offset, String cipherText, String dynamicKey, Object[] output) {
        // From seed 0, guard becomes 67, turn 104 and seed 104. An even turn continues, while an
        // odd one ends in an ArithmeticException from the division.
        int turn = (guard = (seed + 67) % 128) + 37;
        seed = turn % 128;
        char[] exch;
        if (turn % 2 != 0) {
            exch = "".toCharArray();
            int trap = 61 / 0;
        } else {
            exch = "".toCharArray();
        }
        // The loop indexes state and extra at positions 0 to 3, so dynamicKey and the exchange
        // array each need at least four chars.
        char[] k = dynamicKey.toCharArray();
        char[] c = cipherText.toCharArray();
        IndexedChar iter = new IndexedChar();
        char[] state = new char[k.length];
        char[] extra = new char[exch.length];

        System.arraycopy(k, 0, state, 0, k.length);
        System.arraycopy(exch, 0, extra, 0, exch.length);
        state[0] ^= key;
        extra[2] += (char) offset;

        char[] out = new char[c.length];
        iter.index = 0;
        // Each step sets a new state char to (a * 32718 + mix) % 65535. The largest product plus
        // mix stays below Integer.MAX_VALUE, so the int arithmetic does not overflow. With a 1 and
        // mix 2 the state is 32720, and the cipher char is XORed with it and with two fixed
        // values.
        while (iter.index < c.length) {
            int idx = iter.index;
            // seed is reset from guard on every char rather than accumulated.
            seed = (guard + 115) % 128;
            int myTurn = (idx + 2) % 4;
            int myTurn2 = (idx + 3) % 4;
            char a = state[idx % 4];
            char mix = extra[myTurn];
            char newState = (char) ((a * 32718 + mix) % 65535);
            iter.symbol = newState;
            extra[myTurn2] = (char) androidx.compose.foundation.a.b(state[myTurn2], 32718, mix, 65535);
            state[myTurn2] = newState;
            out[idx] = (char) (int) ((long) (c[idx] ^ newState) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (28342 ^ 0x221a7aaa1194334aL));
            iter.index = idx + 1;
        }
        output[0] = new String(out);
    }

    @Override
    public final void run() {
        // turn is not reduced before the parity test. From scratchState 0 it is 23, which is odd,
        // so the main path runs.
        int turn = scratchState + 23;
        phase = turn % 128;
        Throwable error;
        handled: {
            if (turn % 2 != 0) {
                g engine = this.paymentEngine;
                int argb;
                try {
                    if (engine == null) {
                        PaymentLauncher.syncSequence();
                        return;
                    }
                    // argb of four zeros is 0, so key is 13516.
                    argb = Color.argb(0, 0, 0, 0);
                } catch (Throwable th) {
                    error = th;
                    break handled;
                }
                char key = (char) (argb + 13516);
                scratchState = (phase + 101) % 128;
                int cipherOff;
                try {
                    Object[] args = {0};
                    cipherOff = (Integer) Class.forName("").getMethod("", int.class)
                            .invoke(null, args);
                } catch (Throwable th) {
                    // A reflective call wraps the target's exception, so the cause is unwrapped
                    // and the real failure becomes error.
                    try {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    } catch (Throwable th2) {
                        error = th2;
                        break handled;
                    }
                }
                try {
                    Object[] output = new Object[1];
                    // Addition binds before the shift, so an offset of 0 from the reflective call
                    // gives (0 + 20) >> 6 = 0.
                    decodeChars(key, cipherOff + 20 >> 6, "", "", output);
                    String tag = ((String) output[0]).intern();
                    char key2 = (char) View.resolveSize(0, 0);
                    int offset2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2119968118;
                    Object[] output2 = new Object[1];
                    decodeChars(key2, offset2, "", "", output2);
                    SecureLogger.debug(tag, ((String) output2[0]).intern());
                    // The engine must implement TapContactlessPayListener for the next call; a
                    // failed cast is caught into error.
                    d sdkError = ResultFactory.toSdkError(channelId);
                    ((TapContactlessPayListener) engine).c(sdkError);
                    // Returning here skips the shared failure tail.
                    return;
                } catch (Throwable th) {
                    error = th;
                }
            } else {
                try {
                    throw null;
                } catch (Throwable th) {
                    error = th;
                }
            }
        }
        // Shared tail for every caught Throwable and for the even-turn branch.
        PaymentLauncher.syncSequence();
        error.getMessage();
        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 13516);
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives offset 0. AudioTrack's positive maximum volume below likewise
        // gives offset2 0.
        int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] output = new Object[1];
        decodeChars(key, offset, "", "", output);
        String tag = ((String) output[0]).intern();
        char key2 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset2 = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] output2 = new Object[1];
        decodeChars(key2, offset2, "", "", output2);
        SecureLogger.debug(tag, ((String) output2[0]).intern());
    }
}
