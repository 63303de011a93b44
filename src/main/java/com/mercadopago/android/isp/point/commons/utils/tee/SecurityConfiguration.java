/*
 * An immutable value holding three integer security settings, with value-based equality, hashing
 * and a readable string form. Equal instances always produce equal hash codes, because both
 * methods read the same three fields.
 */
package com.mercadopago.android.isp.point.commons.utils.tee;

import org.jetbrains.annotations.NotNull;

public final class SecurityConfiguration {
    public final int securityLevel;
    public final int keySize;
    public final int securityType;

    public SecurityConfiguration(int securityLevel, int keySize, int securityType) {
        this.securityLevel = securityLevel;
        this.keySize = keySize;
        this.securityType = securityType;
    }

    @NotNull
    public String toString() {
        return "SecurityConfiguration(securityLevel=" + securityLevel + ", keySize=" + keySize + ", securityType=" + securityType + ")";
    }

    /**
     * Two instances are equal when all three fields match. Any object that is not a
     * SecurityConfiguration, including null, is unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityConfiguration)) {
            return false;
        }
        SecurityConfiguration securityConfiguration = (SecurityConfiguration) other;
        return securityLevel == securityConfiguration.securityLevel
                && keySize == securityConfiguration.keySize
                && securityType == securityConfiguration.securityType;
    }

    /**
     * Combines the fields with the multiplier 31. For example, (1, 256, 2) gives (1*31 + 256)*31 +
     * 2 = 287*31 + 2 = 8899.
     */
    public int hashCode() {
        int i = securityLevel;
        return (((i * 31) + keySize) * 31) + securityType;
    }
}
