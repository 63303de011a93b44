package com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.storage;

import com.quanerex.android.nfcpushprovisioning.core.base.model.ExternalPaymentApp;

/**
 * Interface for providing compatibility storage functionality.
 */
public interface CompatibilityStorageProvider {

    /**
     * Default compatibility storage provider.
     */
    CompatibilityStorageDefault DEFAULT = CompatibilityStorageDefault.INSTANCE;

    void setCompatibility(ExternalPaymentApp externalPaymentApp, boolean compatible);
}
