/*
 * Holds one constant, DEFAULT, equal to 0; the constructor is private.
 */
package com.quanerex.android.security.security_ui.securityblocker;

public final class SecurityBlockerDefaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new SecurityBlockerDefaults();
    }

    private SecurityBlockerDefaults() {
    }
}
