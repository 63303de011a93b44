/*
 * Holds a fixed set of session limits and a time window, which the constructor validates once and
 * getters then read. Each getter except isEnabled and getRetryLimit can throw, depending on the
 * shared static opCounter/opIndex pair. Every getter except getRetryLimit moves opCounter, and
 * every getter moves opIndex, across all instances. So whether a getter returns depends on which
 * getters ran before it.
 */
package util.registry.settings;

import util.codec.StringTable;

// opCounter and opIndex are scratch state updated by the accessors; some paths throw depending on their parity.
public final class SessionSettings extends com.welrotec.mfs.mwsdk.payment.d {
    public static int opCounter;
    public static int opIndex = 1;
    public final boolean enabled;
    public final boolean strict;
    public final int bufferSize;
    public final int retryLimit;
    public final int maxLength;
    public final long startTime;
    public final long endTime;

    public SessionSettings(final int retryLimit, final int bufferSize, final boolean strict, final int maxLength, final long startTime, final long endTime, final boolean enabled) {
        // Accepted ranges are bufferSize 1 to 300 and retryLimit at least 1. maxLength may be at
        // most 50 and has no lower bound. startTime and endTime are never compared.
        if (bufferSize > 300 || bufferSize <= 0) {
            throw new IllegalArgumentException(StringTable.BUFFER_SIZE_ERROR);
        }
        if (retryLimit <= 0) {
            throw new IllegalArgumentException(StringTable.RETRY_LIMIT_ERROR);
        }

        if (maxLength > 50) {
            throw new IllegalArgumentException(StringTable.MAX_LENGTH_ERROR + 50);
        }
        this.retryLimit = retryLimit;
        this.bufferSize = bufferSize;
        this.strict = strict;
        this.maxLength = maxLength;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    public long getEndTime() {
        int index = opIndex;
        // Starting from opIndex 1, the sum is 90, which is even. Adding 113 gives 203, so opIndex
        // becomes 75, and the odd parity returns endTime.
        int sum = (index ^ 89) + ((index & 89) << 1);
        int counter = sum % 128;
        opCounter = counter;
        if (sum % 2 != 0) {
            throw null;
        }
        counter += 113;
        opIndex = counter % 128;
        int parity = counter % 2;
        long endTime = this.endTime;
        if (parity == 0) {
            int trap = 4 / 0;
        }
        return endTime;
    }

    public boolean isEnabled() {
        // Never throws; opIndex ends as the old opIndex + 94, modulo 128.
        opCounter = (opIndex + 83) % 128;
        opIndex = (opCounter + 11) % 128;
        return this.enabled;
    }

    public int getBufferSize() {
        int index = (opCounter + 113) % 128;
        opIndex = index;
        int sum = (index & 9) + (index | 9);
        opCounter = sum % 128;
        int parity = sum % 2;
        int bufferSize = this.bufferSize;
        if (parity != 0) {
            int trap = 89 / 0;
        }
        return bufferSize;
    }

    public int getRetryLimit() {
        int i = opCounter;
        opIndex = (((i | 95) << 1) - (i ^ 95)) % 128;
        return this.retryLimit;
    }

    public boolean isStrict() {
        // The counters stay in 0..127, where taking modulo 128 keeps parity. So an even sum makes
        // counter + 11 odd, and the second check cannot fire.
        int sum = opIndex + 87;
        int counter = sum % 128;
        opCounter = counter;
        if (sum % 2 != 0) {
            throw null;
        }
        counter += 11;
        opIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return this.strict;
    }

    public int getMaxLength() {
        int sum = opCounter + 69;
        opIndex = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return this.maxLength;
    }

    public long getStartTime() {
        int counter = opCounter;
        int sum = (counter ^ 29) + ((counter & 29) << 1);
        opIndex = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        // next differs from sum by 32, so it has the same parity and this check never fires once
        // the first has passed. It only overwrites opIndex.
        int next = (counter ^ 61) + ((counter & 61) << 1);
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.startTime;
    }
}
