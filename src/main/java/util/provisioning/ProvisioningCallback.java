/*
 * Receives provisioning events and logs each one through SecureLogger with a tag and message built
 * by decodeString. The two terminal callbacks, d and onComplete, report the outcome through the
 * shared models array: d stores the error in models[0] and onComplete stores null. Each then
 * counts down doneLatch, so a thread waiting on that latch can read models[0] once it is released.
 */
package util.provisioning;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.concurrent.CountDownLatch;

import util.codec6.IntPair;
import util.store.SecureLogger;

public final class ProvisioningCallback implements com.welrotec.mfs.mwsdk.provisioning.listener.e {
    /**
     * Result slot shared with the creator; only index 0 is written, so the array needs at least
     * one element.
     */
    public final com.welrotec.mfs.mwsdk.provisioning.model.a[] models;
    /**
     * Released by d or onComplete; b and c only log and never count it down.
     */
    public final CountDownLatch doneLatch;

    public ProvisioningCallback(CardProvisioner cardProvisioner, com.welrotec.mfs.mwsdk.provisioning.model.a[] models, CountDownLatch doneLatch) {
        this.models = models;
        this.doneLatch = doneLatch;
    }

    @Override
    public final void b(String tag, com.welrotec.mfs.mwsdk.provisioning.model.b message) {
        Object[] tagOut = new Object[1];
        // For any touch slop below 256 the shift gives 0, so the key is 37217.
        decodeString("", 37217 - (ViewConfiguration.getTouchSlop() >> 8), tagOut);
        String logTag = ((String) tagOut[0]).intern();
        Object[] messageOut = new Object[1];
        decodeString("", 62323 - Color.red(0), messageOut);
        SecureLogger.debug(logTag, ((String) messageOut[0]).intern());
    }

    @Override
    public final void c(Bundle data) {
        try {
            Object[] tagOut = new Object[1];
            decodeString("", 37217 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), tagOut);
            String tag = ((String) tagOut[0]).intern();
            int value;
            // Reflective call; its result shifts the key of the logged message.
            try {
                Object[] args = {0};
                value = (Integer) Class.forName("").getMethod("", int.class).invoke(null, args);
            } catch (Throwable reflectionError) {
                // Rethrows the wrapped cause when there is one, so the outer handler sees the
                // underlying error rather than the reflection wrapper.
                Throwable cause = reflectionError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw reflectionError;
            }
            Object[] messageOut = new Object[1];
            decodeString("", 58441 + (value + 20 >> 6), messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        } catch (Throwable error) {
            // Rethrows checked throwables without declaring them; sneakyThrow never returns, and
            // the throw keyword only satisfies the compiler.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void d(com.welrotec.mfs.mwsdk.provisioning.model.a provisioningError) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] tagOut = new Object[1];
        // elapsedRealtimeNanos is positive after boot, so the sign term is 1 and the key is 37217,
        // the same tag key as b.
        decodeString("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37216, tagOut);
        String tag = ((String) tagOut[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        Object[] messageOut = new Object[1];
        // complexToFraction of 0 is 0.0, so the sign term is 0 and the key is 27127.
        decodeString("", (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 27127, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        // The result is stored before countDown, so a thread returning from await sees it, because
        // CountDownLatch orders these writes before that return.
        this.models[0] = provisioningError;
        this.doneLatch.countDown();
    }

    @Override
    public final void onComplete() {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] tagOut = new Object[1];
        decodeString("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 37216, tagOut);
        String tag = ((String) tagOut[0]).intern();
        Object[] messageOut = new Object[1];
        decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 43003, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        // Null in the slot marks success for the waiting thread.
        this.models[0] = null;
        this.doneLatch.countDown();
    }

    // Recovers an obfuscated string literal and stores it in out[0].
    public static void decodeString(String encodedChars, int firstInt, Object[] out) {
        char[] obj = (char[]) encodedChars.toCharArray();
        IntPair intPair = new IntPair();
        intPair.first = firstInt;
        long[] bArr = new long[obj.length];
        intPair.second = 0;
        while (intPair.second < obj.length) {
            // Each char is XORed with its index times the key and a fixed constant; the later cast
            // to char keeps only the low 16 bits. Empty input yields an empty string.
            bArr[intPair.second] = obj[intPair.second] ^ (long) intPair.second * intPair.first ^ 0x51cf79a4fef2fb33L;
            intPair.second++;
        }
        char[] cArr = new char[obj.length];
        intPair.second = 0;
        while (intPair.second < obj.length) {
            cArr[intPair.second] = (char) ((int) bArr[intPair.second]);
            intPair.second++;
        }
        out[0] = new String(cArr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
