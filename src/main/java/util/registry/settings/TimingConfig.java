/*
 * Holds process-wide timing values and a level pair in static fields. The timeout is limited to
 * 500..10000 and the delay has no limits. The base level runs up to 10 and is copied into
 * currentLevel by setBaseLevel, then restored by resetLevel. Every accessor also advances the
 * stateCounter/stateIndex pair, and several throw on the wrong parity, so results depend on
 * earlier calls from any thread, with no locking.
 */
package util.registry.settings;

import util.codec.StringTable;

// stateCounter and stateIndex are scratch state updated by the methods; some paths throw depending on their parity.
public class TimingConfig {
    public static long timeoutMillis = 2000;
    public static long delayMillis = 5000;
    public static int baseLevel;
    public static int currentLevel;
    public static int stateCounter = 1;
    public static int stateIndex = 0;

    static {
        // The field initializers run first and then this block. 1 + 23 = 24 is even, so class
        // loading completes with stateIndex 24.
        int sum = (1 & 23) + (1 | 23);
        stateIndex = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public static int nextJitter() {
        // The mask and multiply steps on the two clock reads only choose the branch below.
        int time = (int) System.currentTimeMillis();
        int masked = ~(0xf1b38891 | time) | 0x6040324;
        int notTime = ~time;
        int mixed = notTime ^ 0x56878334 | notTime & 0x56878334;
        int cleared = ~(mixed & 0xe4c776e | mixed ^ 0xe4c776e);
        int scaled = -(-((masked & cleared | masked ^ cleared) * 886));
        int inverted = ~(notTime ^ 0xe4c776e | notTime & 0xe4c776e);
        int left = (inverted & 0x56878334 | 0x56878334 ^ inverted) * -1772 + ((0xda2ecfde ^ scaled) + ((scaled & 0xda2ecfde) << 1));
        int extra = -(-(~(~time | 0x56878334) * 886));
        int time2 = (int) System.currentTimeMillis();
        int product = -(-((time2 ^ 0x204601 | time2 & 0x204601) * 988));
        int offset = (0x5fac981b ^ product) + ((product & 0x5fac981b) << 1);
        int notTime2 = ~time2;
        int masked2 = ~(notTime2 & 0x84a2ffcd | notTime2 ^ 0x84a2ffcd);
        int weighted = -(-((masked2 & 0xa480012 | 0xa480012 ^ masked2) * -1976));
        int cleared2 = ~(0x71354621 & time2 | 0x71354621 ^ time2);
        int combined = 0x204601 & cleared2 | 0x204601 ^ cleared2;
        int notTime3 = ~time2;
        int masked3 = ~(notTime3 & 0x8ecab9de | notTime3 ^ 0x8ecab9de);
        int level;
        // both branches read currentLevel; the first one also divides by zero
        if (((left | extra) << 1) - (extra ^ left) <= (masked3 & combined | combined ^ masked3) * 988 + ((offset & weighted) + (weighted | offset))) {
            level = currentLevel;
            int trap = 88 / 0;
        } else {
            level = currentLevel;
        }
        int index = stateIndex;
        int sum = (index ^ 87) + ((index & 87) << 1);
        stateCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return level;
    }

    public static int getBaseLevel() {
        int index = stateIndex;
        // Never throws; stateIndex ends as the old stateIndex + 130, modulo 128.
        int counter = stateCounter = ((index ^ 25) + ((index & 25) << 1)) % 128;
        int level = baseLevel;
        stateIndex = (counter + 105) % 128;
        return level;
    }

    public static void setBaseLevel(int level) {
        int index = stateIndex;
        stateCounter = (((index | 39) << 1) - (index ^ 39)) % 128;
        long value = level;
        if (value <= 10) {
            int sum = index + 109;
            stateCounter = sum % 128;
            // The lower bound depends on parity. From stateIndex 24, 24 + 109 = 133 is odd, so 0
            // is allowed; an even sum would raise the minimum to 1.
            if (sum % 2 == 0 ? value >= 1 : value >= 0) {
                // Both fields are written before the parity check below, so a NullPointerException
                // there still leaves the new level stored.
                baseLevel = level;
                currentLevel = level;
                int next = (index & 15) + (index | 15);
                stateCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
        }
        throw new IllegalArgumentException(StringTable.LEVEL_RANGE_ERROR);
    }

    public static void resetLevel() {
        int index = stateIndex;
        int counter = ((index ^ 109) + ((index & 109) << 1)) % 128;
        stateCounter = counter;
        currentLevel = baseLevel;
        stateIndex = (((counter | 15) << 1) - (counter ^ 15)) % 128;
    }

    public static void setDelayMillis(long delay) {
        int i = stateCounter;
        // Any long is accepted, including negatives. It is stored before the division, so an
        // ArithmeticException still leaves the new delay in place.
        delayMillis = delay;
        stateIndex = (i + 91) % 128;
        if ((i + 91) % 2 != 0) {
            int trap = i / 0;
        }
    }

    public static void setCurrentLevel(int level) {
        int counter = stateCounter;
        // Unlike setBaseLevel, this has no range check, so currentLevel can leave 0..10 until
        // resetLevel runs.
        currentLevel = level;
        stateIndex = ((counter & 29) + (counter | 29)) % 128;
    }

    public static long getDelayMillis() {
        int index = (stateCounter + 97) % 128;
        stateIndex = index;
        long delay = delayMillis;
        stateCounter = (((index | 121) << 1) - (index ^ 121)) % 128;
        return delay;
    }

    public static void setTimeoutMillis(long timeout) {
        int index = stateIndex;
        int sum = ((index | 77) << 1) - (index ^ 77);
        int counter = sum % 128;
        stateCounter = counter;
        // The parity checks come before the range test, so an out-of-range timeout can end in
        // NullPointerException rather than IllegalArgumentException.
        if (sum % 2 == 0) {
            throw null;
        }
        if (timeout <= 10000) {
            int next = (counter & 89) + (counter | 89);
            int nextIndex = next % 128;
            stateIndex = nextIndex;
            // counter is odd here and odd + 89 is even, so this check never fires once the first
            // has passed.
            if (next % 2 != 0) {
                throw null;
            }
            if (timeout >= 500) {
                timeoutMillis = timeout;
                nextIndex += 41;
                stateCounter = nextIndex % 128;
                return;
            }
        }
        throw new IllegalArgumentException(StringTable.TIMEOUT_RANGE_ERROR);
    }

    public static long getTimeoutMillis() {
        int index = stateIndex;
        int sum = ((index | 121) << 1) - (index ^ 121);
        int counter = sum % 128;
        stateCounter = counter;
        if (sum % 2 == 0) {
            throw null;
        }
        long timeout = timeoutMillis;
        // counter is odd after the first check, so adding 57 gives an even value and the second
        // check cannot fire.
        counter += 57;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return timeout;
    }
}
