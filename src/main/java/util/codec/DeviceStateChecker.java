/*
 * Reports two device states through Android system services: whether the keyguard restricts input,
 * using the app-wide context, and whether the screen is interactive, using a context the caller
 * passes in. Both methods log first, then query a manager and return its answer, rewriting the
 * shared static counters tempB and counterB along the way.
 */
package util.codec;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.PowerManager;

import util.context.AppContext;
import util.sdk.core.logging.DebugLog;

public class DeviceStateChecker {

    public static int tempB = 1;
    public static int counterB;

    static {
        // counterB begins at 2; because the start is even, initialization finishes.
        int start = 1 + 1;
        counterB = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
    }

    public static boolean isKeyguardLocked() {
        DebugLog.debug(Strings.tag, Strings.messagePrefix + Strings.messageSuffix);
        // The app-wide context is dereferenced directly, so it must be set before this call; a
        // null manager falls through to false.
        KeyguardManager mgr = (KeyguardManager) AppContext.getInstance().getContext().getSystemService(Strings.keyguardService);

        if (mgr != null) {
            // Adds 27 to counterB, so from the initial 2, tempB becomes 29.
            tempB = ((counterB ^ 0x1b) + ((counterB & 0x1b) << 1)) % 128;
            // Returns true only while the keyguard restricts input; every other case ends at false
            // below.
            if (mgr.inKeyguardRestrictedInputMode()) {
                int state = (((tempB | 0x35) << 1) - (tempB ^ 0x35)) % 128;
                counterB = state;
                tempB = (((state | 0x67) << 1) - (state ^ 0x67)) % 128;
                return true;
            }
        }

        tempB = ((counterB & 0x73) + (counterB | 0x73)) % 128;
        return false;
    }

    public static boolean isScreenOn(Context ctx) {
        String tag = Strings.tag;
        com.welrotec.mfs.mwsdk.cdcvm.d.z(new StringBuilder().append(Strings.messagePrefix), Strings.methodLabel, tag);

        // Uses the passed context rather than the app-wide one, so ctx must be non-null.
        PowerManager pm = (PowerManager) ctx.getSystemService(Strings.powerService);

        // Guard computed from the current time; when it holds, the call fails.
        int now = (int) System.currentTimeMillis();
        int left = (~(~now | 0xb37e9b6f) | 0x3bcb9ce2) * -983;
        int notNow = ~now;
        int leftMask = ~(notNow & 0x3bcb9ce2 | 0x3bcb9ce2 ^ notNow);
        int later = (int) System.currentTimeMillis();
        int notLater = ~later;
        int right = (0x4088202b & notLater | notLater ^ 0x4088202b) * -192 + 352269819;
        int notLaterCopy = ~later;
        int rightMask = ~(notLaterCopy & 0xf9983b2f | 0xf9983b2f ^ notLaterCopy);
        int rightScaled = (rightMask & 0x22004c0 | 0x22004c0 ^ rightMask) * -384;
        int combined = notLater & 0xf9983b2f | 0xf9983b2f ^ notLater;
        int rightOr = ~(combined & 0x42a824eb | combined ^ 0x42a824eb) | ~(0xfddffb3f & later | 0xfddffb3f ^ later);
        int rightNeg = ~(later | 0x46efe4fb);
        if ((0x63d57890 & left) + (left | 0x63d57890) - ~-(-((leftMask & 0x8034030d | leftMask ^ 0x8034030d) * 983)) - 1
                > (right ^ rightScaled) + ((right & rightScaled) << 1) - ~-(-((rightNeg & rightOr | rightOr ^ rightNeg) * 192)) - 1) {
            pm.isInteractive();
            throw null;
        }

        // isInteractive reports whether the device is ready for user interaction, and that is the
        // screen-on answer returned.
        boolean interactive = pm.isInteractive();

        int next = counterB + 103;
        tempB = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }

        return interactive;
    }
}
