package com.quanerex.android.nfcpushprovisioning.core.init.compatibility;

/**
 * Default compatibility instance exposed by CompatibilityProvider.
 */
public final class CompatibilityDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private CompatibilityDefault() {
    }

    /**
     * The singleton instance of the CompatibilityDefault.
     */
    public static final CompatibilityDefault INSTANCE = new CompatibilityDefault();
}
