/*
 * Describes a security-code input mask that is fixed by one length. The constructor hands the
 * length to InputMask and also keeps its own copy, which getLength returns. Two instances are
 * equal exactly when their lengths match.
 */
package com.quanerex.android.secureinputs.model;

import com.quanerex.android.secureinputs.core.InputMask;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeLength extends InputMask {

    public static final int $stable = 0;

    private final int length;

    public SecurityCodeLength(final int length) {
        super(null, Integer.valueOf(length), 1, null);
        this.length = length;
    }

    @Override
    public Integer getLength() {
        return length;
    }

    @NotNull
    @Override
    public String toString() {
        return "SecurityCode(length=" + length + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecurityCodeLength)) {
            return false;
        }
        final SecurityCodeLength that = (SecurityCodeLength) o;
        return length == that.length;
    }

    @Override
    public int hashCode() {
        // Equal instances share a length, so this hash agrees with equals.
        return length;
    }
}
