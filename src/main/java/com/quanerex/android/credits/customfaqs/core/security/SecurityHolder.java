/*
 * Offers an eager singleton instance and a static SodiumProvider slot that stays null until
 * assigned.
 */
package com.quanerex.android.credits.customfaqs.core.security;

import com.quanerex.android.credits.customfaqs.core.security.sodium.SodiumProvider;

public final class SecurityHolder {

    public static final SecurityHolder INSTANCE = new SecurityHolder();
    public static SodiumProvider sodium;

    private SecurityHolder() {
    }
}
