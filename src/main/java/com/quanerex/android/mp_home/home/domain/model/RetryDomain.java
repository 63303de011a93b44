/*
 * Immutable value holding three retry numbers, after, max and interval; equals, hashCode and
 * toString all use the same three fields, so equal configurations also hash alike.
 */
package com.quanerex.android.mp_home.home.domain.model;

import org.jetbrains.annotations.NotNull;

/**
 * Domain representation of a retry configuration.
 */
public final class RetryDomain {

    private final long after;
    private final int max;
    private final long interval;

    /**
     * Stores the values as given with no range checks, so zero or negative values are accepted.
     */
    public RetryDomain(final long after, final int max, final long interval) {
        this.after = after;
        this.max = max;
        this.interval = interval;
    }

    public final long getAfter() {
        return after;
    }

    public final long getInterval() {
        return interval;
    }

    public final int getMax() {
        return max;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits, then mixed in with a
        // factor of 31; after=1, max=3, interval=2 gives 1, then 34, then 1056.
        int result = (int) (after ^ (after >>> 32));
        result = 31 * result + max;
        result = 31 * result + (int) (interval ^ (interval >>> 32));
        return result;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof RetryDomain)) {
            return false;
        }
        final RetryDomain otherDomain = (RetryDomain) other;
        if (after != otherDomain.after) {
            return false;
        }
        if (max != otherDomain.max) {
            return false;
        }
        return interval == otherDomain.interval;
    }

    @NotNull
    @Override
    public String toString() {
        return "RetryDomain(after=" + after + ", max=" + max + ", interval=" + interval + ")";
    }
}
