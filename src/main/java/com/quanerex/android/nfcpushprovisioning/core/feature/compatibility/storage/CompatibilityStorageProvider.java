package com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage;

/**
 * Interface for providing compatibility storage functionality.
 */
public interface CompatibilityStorageProvider {

    /**
     * Default compatibility storage provider.
     */
    CompatibilityStorageDefault DEFAULT = CompatibilityStorageDefault.INSTANCE;
}
