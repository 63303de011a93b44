/*
 * Builds an int table once, when the class loads, indexed by NfcAuthenticationType ordinal.
 * BIOMETRICS maps to 1, KEYGUARD maps to 2, and any other type stays 0, so a switch on it falls to
 * its default.
 */
package com.quanerex.android.nfcpayments.core.model;

/**
 * Ordinal lookup table for switches over {@link NfcAuthenticationType}.
 */
public abstract class NfcAuthenticationTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[NfcAuthenticationType.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed, leaving that slot at 0.
        try {
            mapping[NfcAuthenticationType.BIOMETRICS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NfcAuthenticationType.KEYGUARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
