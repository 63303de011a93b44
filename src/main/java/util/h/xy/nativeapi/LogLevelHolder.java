/*
 * Builds a lookup table from each secure log level's ordinal to a fixed case number, 1 for OFF
 * through 7 for DEBUG, so a switch can branch on a level without depending on its declared order.
 * Entries left unset stay 0. The static counters baseKey and hashState are recomputed between the
 * entries.
 */
package util.h.xy.nativeapi;

import com.bbpos.bbdevice.Y2;
import com.galtador.welrotec.securelog.SecureLogLevel;

public abstract class LogLevelHolder {
    public static final int[] SECURE_LOG_LEVEL_SWITCH_MAP;
    public static int baseKey;
    public static int hashState;

    // Maps SecureLogLevel constants to switch indices; constants missing at runtime are skipped.
    static {
        hashState = 1;
        // Sized by the enum's current constant count, so every ordinal present at runtime has a
        // slot.
        SECURE_LOG_LEVEL_SWITCH_MAP = new int[SecureLogLevel.values().length];
        offLevel: {
            try {
                SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.OFF.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // Leaving the labeled block means a missing constant leaves its slot at 0 and also
                // skips that block's counter update.
                break offLevel;
            }
            baseKey = Y2.C(1, -126, 1, 128);
        }
        fatalLevel: {
            try {
                SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.FATAL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break fatalLevel;
            }
            int key = baseKey;
            // Adds 21 to baseKey; for example, 10 gives 31.
            hashState = (((key | 0x15) << 1) - (key ^ 0x15)) % 128;
        }
        errorLevel: {
            try {
                SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.ERROR.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break errorLevel;
            }
            int key = baseKey;
            hashState = (((key | 0x1d) << 1) - (key ^ 0x1d)) % 128;
        }
        try {
            SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        infoLevel: {
            try {
                SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.INFO.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break infoLevel;
            }
            int state = hashState;
            baseKey = ((state ^ 0x4f) + ((state & 0x4f) << 1)) % 128;
        }
        try {
            SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.ALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            SECURE_LOG_LEVEL_SWITCH_MAP[SecureLogLevel.DEBUG.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        int state = hashState;
        // The last step adds 87 to hashState, so 31 gives 118.
        baseKey = ((state ^ 0x57) + ((state & 0x57) << 1)) % 128;
    }
}
