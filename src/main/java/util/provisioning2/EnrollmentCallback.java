/*
 * Listener handed to the provisioning flow. When provisioning ends with an error (d) or with
 * success (onComplete), it refreshes the account for the token and then either finishes
 * provisioning or writes a debug log. It counts down the shared latch so a waiting thread can
 * continue. d and onComplete make the same decision: with skipCheck set, finishProvisioning runs
 * without regard to refreshAccount's result; otherwise that result chooses between
 * finishProvisioning and the log. c only traces and counts down; b only traces. decodeString
 * builds the log texts by shifting each char, then rotating and optionally reversing the array.
 */
package util.provisioning2;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.CountDownLatch;

import util.sdk.strings.decoder.RotationState;
import util.store.SecureLogger;

/*
 * Provisioning listener that refreshes the account state when provisioning ends
 * and releases the latch.
 */
public final class EnrollmentCallback implements com.welrotec.mfs.mwsdk.provisioning.listener.e {

    /**
     * Session passed to refreshAccount and finishProvisioning.
     */
    public final ConfigModule session;
    public final String token;
    /**
     * Passed through to refreshAccount unchanged.
     */
    public final boolean forceRefresh;
    /**
     * When true, finishProvisioning runs whatever refreshAccount returns.
     */
    public final boolean skipCheck;
    /**
     * Counted down by c, d and onComplete, so a thread awaiting it resumes after either outcome.
     */
    public final CountDownLatch doneLatch;

    public EnrollmentCallback(ConfigModule session, String token, boolean forceRefresh,
                               boolean skipCheck, CountDownLatch doneLatch) {
        this.session = session;
        this.token = token;
        this.forceRefresh = forceRefresh;
        this.skipCheck = skipCheck;
        this.doneLatch = doneLatch;
    }

    /*
     * Decodes an obfuscated string (shift, optional rotation and reversal) into out[0].
     */
    public static void decodeString(String encoded, int length, int rotation, int shift, boolean reverse, Object[] out) {
        // Precondition: encoded must hold at least length chars, since each of the first length
        // positions is read.
        char[] chars = encoded.toCharArray();
        RotationState state = new RotationState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            int index = state.index;
            state.current = chars[index];
            // Each char is raised by shift and lowered by the low 32 bits of the XOR constant,
            // both in char arithmetic, so the results wrap modulo 65536.
            decoded[index] = (char) (state.current + shift);
            decoded[index] = (char) (decoded[index] - (int) (-1231763763 ^ 0xbcd760c6b694c696L));
            state.index = index + 1;
        }
        // A rotation r moves the first r chars to the end: with length 5 and r 2, abcde becomes
        // cdeab. r must not exceed length.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so with both applied, cdeab comes out as baedc.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                int index = state.index;
                reversed[index] = decoded[length - index - 1];
                state.index = index + 1;
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    @Override
    public final void b(String s, com.welrotec.mfs.mwsdk.provisioning.model.b message) {
        // Only traces; neither the string nor the message is read.
        opCounter = (opIndex + 61) % 128;
        ConfigModule.trace();
        opCounter = (opIndex + 35) % 128;
    }

    @Override
    public final void c(Bundle bundle) {
        // Both branches trace and release the latch; the bundle is not read.
        int flow = opCounter + 93;
        opIndex = flow % 128;
        if (flow % 2 == 0) {
            ConfigModule.trace();
            doneLatch.countDown();
            int trap = 48 / 0;
        } else {
            ConfigModule.trace();
            doneLatch.countDown();
        }
    }

    @Override
    public final void d(com.welrotec.mfs.mwsdk.provisioning.model.a error) {
        opCounter = (opIndex + 85) % 128;
        ConfigModule.trace();

        ConfigModule.trace();
        // The values returned by the error's b() and c() are not kept.
        error.b();

        ConfigModule.trace();
        error.c();

        ConfigModule cardReg = session;

        // refreshAccount runs before skipCheck is looked at, so it happens on both paths.
        boolean accountPresent = ConfigModule.refreshAccount(cardReg, token, forceRefresh);

        ConfigModule.trace();
        ConfigModule.trace();

        // With skipCheck set, accountPresent is ignored and provisioning is finished directly.
        if (skipCheck) {
            ConfigModule.trace();
            ConfigModule.finishProvisioning(cardReg);
            opCounter = (opIndex + 91) % 128;
        } else {
            opIndex = (opCounter + 73) % 128;
            if (!accountPresent) {
                ConfigModule.trace();
                // Each decode argument is a fixed base plus a term from a platform call. The
                // shifts by 8 or 16 leave zero for small values, and the sign of complexToFloat(0)
                // is zero, giving shift 165.
                int tagLength = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
                int tagRotation = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2;
                float complexToFloat = TypedValue.complexToFloat(0);
                int tagShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 165;
                Object[] tagOut = new Object[1];
                decodeString("", tagLength, tagRotation, tagShift, true, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int messageLength = TextUtils.lastIndexOf("", '0', 0) + 12;
                int messageRotation = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
                int messageShift = 159 - (KeyEvent.getMaxKeyCode() >> 16);
                Object[] messageOut = new Object[1];
                // Unlike the tag, the message is decoded without reversal.
                decodeString("", messageLength, messageRotation, messageShift, false, messageOut);
                SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            } else {
                ConfigModule.trace();
                ConfigModule.finishProvisioning(cardReg);
                opCounter = (opIndex + 91) % 128;
            }
        }

        // Runs after whichever branch was taken, so the waiting thread resumes after an error as
        // well.
        doneLatch.countDown();
    }

    @Override
    public final void onComplete() {
        // Follows the same decision as d, without the error tracing.
        int flow = opIndex + 13;
        opCounter = flow % 128;

        ConfigModule.trace();
        boolean accountPresent = ConfigModule.refreshAccount(session, token, forceRefresh);

        ConfigModule.trace();
        ConfigModule.trace();

        if (flow % 2 != 0) {
            int trap = 0 / 0;
        }

        // This path returns early, so it counts the latch down itself.
        if (skipCheck) {
            ConfigModule.trace();
            ConfigModule.finishProvisioning(session);
            doneLatch.countDown();
            return;
        }

        if (!accountPresent) {
            ConfigModule.trace();
            // Color.rgb(0,0,0) is opaque black, -16777216 as an int, so the tag length is 4.
            // resolveSize(0,0) is 0, giving rotation 2, and the zero PointF length gives shift
            // 165.
            int tagLength = Color.rgb(0, 0, 0) + 16777220;
            int tagRotation = 2 - View.resolveSize(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int tagShift = 165 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] tagOut = new Object[1];
            decodeString("", tagLength, tagRotation, tagShift, true, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive uptime gives length 11. TextUtils.indexOf with end 0 finds nothing and
            // returns -1, giving rotation 11. A positive zoom timeout gives shift 159.
            int messageLength = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int messageRotation = 10 - TextUtils.indexOf("", '0', 0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageShift = 160 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] messageOut = new Object[1];
            decodeString("", messageLength, messageRotation, messageShift, false, messageOut);
            SecureLogger.debug(tag, ((String) messageOut[0]).intern());
            opIndex = (opCounter + 51) % 128;
        } else {
            ConfigModule.trace();
            ConfigModule.finishProvisioning(session);
        }

        // Reached from both the logging branch and the finishing branch.
        doneLatch.countDown();
    }

    // Control-flow counters
    public static int opIndex = 1;
    public static int opCounter = 0;
}
