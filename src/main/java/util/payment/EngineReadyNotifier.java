/*
 * Runs once as a task that reports a ready engine to the stored service. When the service is an
 * engine listener of type b, it logs a tag and message pair decoded from the static table and
 * passes the stored engine object to the listener's f method. A null service, any other service
 * type, or any throwable calls PaymentLauncher.syncSequence instead. The failure path also logs a
 * second decoded pair. decodeString updates the static counters stateM and stateN, which every
 * instance shares without synchronization.
 */
package util.payment;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrotec.mfs.mwsdk.payment.g;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.IntIndex;
import util.store.SecureLogger;

public final class EngineReadyNotifier implements Runnable {
    /**
     * decodeString reads entries base through base+length-1, so every call needs base+length no
     * greater than this array's length.
     */
    public static final char[] cipherTable = {};
    // Counters that drive the obfuscator's parity branches.
    public static int stateM;
    /**
     * Each update takes a non-negative sum mod 128, so both counters stay within 0..127.
     */
    public static int stateN = 1;
    /**
     * Handed unchanged to the listener's f method once the service passes the type check in run.
     */
    public final com.welrotec.mfs.mwsdk.payment.engine.i engine;
    public final g service;

    public EngineReadyNotifier(g service, com.welrotec.mfs.mwsdk.payment.engine.i engine) {
        this.service = service;
        this.engine = engine;
    }

    // Decodes an obfuscated string from the cipher table into buffer[0].
    public static void decodeString(int length, int base, char salt, Object[] buffer) {
        IntIndex idx = new IntIndex();
        long[] longBuffer = new long[length];
        for (idx.index = 0; idx.index < length; idx.index++) {
            // These counter updates feed only the parity test after the loops and never change the
            // decoded characters.
            stateN = (stateM + 101) % 128;
            longBuffer[idx.index] = (char) (int) (cipherTable[base + idx.index] ^ 0x2fd3bb376e399c01L) ^ idx.index * -2455496371150580860L ^ salt;
        }
        char[] decoded = new char[length];
        for (idx.index = 0; idx.index < length; idx.index++) {
            stateM = (stateN + 63) % 128;
            decoded[idx.index] = (char) (int) longBuffer[idx.index];
        }
        String text = new String(decoded);
        int guard = stateN + 95;
        stateM = guard % 128;
        if (guard % 2 != 0) {
            int i = 54 / 0;
            buffer[0] = text;
            return;
        }
        buffer[0] = text;
    }

    @Override
    public final void run() {
        // The field is read once, so the type test and the cast below act on the same reference.
        g svc = this.service;
        try {
            if (svc instanceof com.welrotec.mfs.mwsdk.payment.engine.b) {
                // A touch slop below 256 shifts to 0, which gives a tag length of 4.
                int length = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int base = TextUtils.getTrimmedLength("");
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign test gives a salt of 0.
                char salt = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] holder = new Object[1];
                decodeString(length, base, salt, holder);
                String kReady = ((String) holder[0]).intern();
                int completeLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // complexToFraction with zero arguments returns 0, so completeBase is 4 and the
                // message starts right after the four entries read for the tag.
                int completeBase = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                char completeSalt = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] completeHolder = new Object[1];
                decodeString(completeLength, completeBase, completeSalt, completeHolder);
                SecureLogger.debug(kReady, ((String) completeHolder[0]).intern());
                // The listener must also implement TapContactlessPayListener. Otherwise the cast
                // throws ClassCastException, which the catch below handles.
                com.welrotec.mfs.mwsdk.payment.engine.b engineListener = (com.welrotec.mfs.mwsdk.payment.engine.b) svc;
                com.welrotec.mfs.mwsdk.payment.engine.i transaction = this.engine;
                ((TapContactlessPayListener) engineListener).f(transaction);
            } else if (svc == null) {
                PaymentLauncher.syncSequence();
            } else {
                PaymentLauncher.syncSequence();
            }
        } catch (Throwable runtimeThrown) {
            PaymentLauncher.syncSequence();
            runtimeThrown.getMessage();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // elapsedRealtime is positive once the device has booted, so the sign gives 1 and
            // length is 4.
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
            // Any tap timeout under 65536 shifts to 0, so base is 0.
            int base = ViewConfiguration.getTapTimeout() >> 16;
            char salt = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] holder = new Object[1];
            decodeString(length, base, salt, holder);
            String kFailed = ((String) holder[0]).intern();
            // MeasureSpec.getSize(0) and getMode(0) both return 0, so the message reads 12 entries
            // starting at index 15.
            int messageLength = View.MeasureSpec.getSize(0) + 12;
            int messageBase = View.MeasureSpec.getMode(0) + 15;
            char messageSalt = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] messageHolder = new Object[1];
            decodeString(messageLength, messageBase, messageSalt, messageHolder);
            SecureLogger.debug(kFailed, ((String) messageHolder[0]).intern());
        }
    }
}
