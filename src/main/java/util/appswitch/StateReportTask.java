/*
 * Reports an identity-verification state back to the enrollment's listener. run logs two decoded
 * strings through SecureLogger, then passes the IdvSelector to the owner's DigitizationListener
 * through its c method. decodeString builds each string from two keys and a key string and returns
 * it through out[0]. As in EnrollmentTask, static counters are kept and each update reduces them
 * modulo 128.
 */
package util.appswitch;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import util.codec6.IndexedChar;
import util.store.SecureLogger;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DigitizationService.DigitizationListener;

@SuppressWarnings("all")
public final class StateReportTask implements Runnable {

    public final AppSwitchEnrollment owner;
    /**
     * run hands this selector to the listener as it is.
     */
    public final IdvSelector state;

    /**
     * These static counters are shared by every instance, and each update is modulo 128, so they
     * stay in 0..127.
     */
    public static int seedIndex = 1;
    public static int lastIndex = 0;
    public static int nextIndex = 1;
    public static int prevIndex = 0;

    public StateReportTask(AppSwitchEnrollment owner, IdvSelector state) {
        this.owner = owner;
        this.state = state;
    }

    // Decodes an obfuscated string literal with the given keys into out[0].
    public static void decodeString(char key1, int key2, String input, String key3, Object[] out) {
        char[] buf1;
        char[] buf2;
        char[] chars;
        char[] decoded;
        char[] out_chars;
        char[] tmp1;
        IndexedChar ctx;
        int i;
        int len;
        int nextSeed = seedIndex + 31;
        prevIndex = nextSeed % 128;
        if (nextSeed % 2 != 0) {
            "".toCharArray();
            throw null;
        }
        buf1 = "".toCharArray();
        prevIndex = (seedIndex + 1) % 128;
        // At position i the loop reads slots i%4 and (i+2)%4 and rewrites slot (i+3)%4, so decoded
        // and out_chars both need at least four entries.
        buf2 = key3.toCharArray();
        chars = input.toCharArray();
        ctx = new IndexedChar();
        decoded = new char[buf2.length];
        out_chars = new char[buf1.length];
        System.arraycopy(buf2, 0, decoded, 0, decoded.length);
        System.arraycopy(buf1, 0, out_chars, 0, out_chars.length);
        // key1 alters the first slot of decoded and key2 the third slot of out_chars, so different
        // keys give different output for the same input.
        decoded[0] ^= key1;
        out_chars[2] += (char) key2;
        len = chars.length;
        tmp1 = new char[len];
        ctx.index = 0;
        while (true) {
            i = ctx.index;
            if (i >= tmp1.length) {
                break;
            }
            int a = (i + 2) % 4;
            int b = (i + 3) % 4;
            char k1 = decoded[i % 4];
            char x1 = out_chars[a];
            // The symbol for position i is decoded[i%4]*32718 plus out_chars[(i+2)%4], reduced
            // modulo 65535. For example, with decoded[0]=1 and out_chars[2]=5 at i=0, s = 32723.
            // Even the largest char times 32718, plus a char, stays below Integer.MAX_VALUE, so
            // the int arithmetic does not overflow.
            int calc = k1 * 32718;
            char s = (char) ((calc + x1) % 65535);
            ctx.symbol = s;
            char x2 = (char) androidx.compose.foundation.a.b(decoded[b], 32718, x1, 65535);
            // Slot (i+3)%4 is advanced in out_chars and overwritten with s in decoded, so each
            // step changes the state that later symbols read.
            out_chars[b] = x2;
            decoded[b] = s;
            int c_enc = chars[i];
            // Each input char is XORed with s and two fixed values, and only the low 16 bits
            // survive the cast to char.
            int res = (int) ((long) (c_enc ^ s) ^ (int) (294925130 ^ 0x221a7aaa1194334aL)
                    ^ (char) (int) (12315 ^ 0x221a7aaa1194334aL));
            tmp1[i] = (char) res;
            ctx.index = i + 1;
        }
        String result = new String(tmp1);
        seedIndex = (prevIndex + 17) % 128;
        // The string is returned through out[0], and run reads it back and interns it.
        out[0] = result;
    }

    @Override
    public final void run() {
        int next = (nextIndex + 125) % 128;
        lastIndex = next;
        String tag = AppSwitchEnrollment.TAG;
        IdvSelector s = state;
        s.getState();
        long appIdleTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The key chars passed to decodeString come from platform call results offset by
        // constants.
        char k1 = (char) (22392 - (appIdleTimeout < 0 ? -1 : appIdleTimeout == 0 ? 0 : 1));
        int k2 = ExpandableListView.getPackedPositionGroup(0);
        Object[] out1 = new Object[1];
        StateReportTask.decodeString(k1, k2, "", "", out1);
        String keyStr1 = ((String) out1[0]).intern();
        int touchColor = Color.rgb(0, 0, 0);
        char k3 = (char) (-16730705 - touchColor);
        int secondMode = View.MeasureSpec.getMode(0);
        Object[] out2 = new Object[1];
        StateReportTask.decodeString(k3, secondMode, "", "", out2);
        String keyStr2 = ((String) out2[0]).intern();
        // Both strings are decoded before the single debug log call.
        SecureLogger.debug(keyStr1, keyStr2);
        DigitizationListener listener = (DigitizationListener) AppSwitchEnrollment.getListener(owner);
        // The cast to DigitizationListener throws ClassCastException if the owner's listener is of
        // another type.
        listener.c(s);
        next = lastIndex + 7;
        nextIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
