/*
 * Value object for a security code length, with equality and hashing based on that length alone.
 */
package com.quanerex.android.smarttokenization.mobileactions.core;

import org.jetbrains.annotations.NotNull;

public final class SecurityCodeConfig2 {
    public final int securityCodeLength;

    public SecurityCodeConfig2(int securityCodeLength) {
        this.securityCodeLength = securityCodeLength;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed name drops the 2 from the class name.
        return "SecurityCodeConfig(securityCodeLength=" + this.securityCodeLength + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityCodeConfig2)) {
            return false;
        }
        return this.securityCodeLength == ((SecurityCodeConfig2) other).securityCodeLength;
    }

    @Override
    public final int hashCode() {
        // The length itself serves as the hash, so equal configs always share a hash code.
        return this.securityCodeLength;
    }
}
