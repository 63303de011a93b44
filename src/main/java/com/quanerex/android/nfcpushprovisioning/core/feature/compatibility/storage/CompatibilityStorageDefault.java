package com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage;

/**
 * Default compatibility storage instance exposed by CompatibilityStorageProvider.
 */
public final class CompatibilityStorageDefault {

    /**
     * Private constructor to enforce singleton pattern.
     */
    private CompatibilityStorageDefault() {
    }

    /**
     * The singleton instance of the CompatibilityStorageDefault.
     */
    public static final CompatibilityStorageDefault INSTANCE = new CompatibilityStorageDefault();
}
