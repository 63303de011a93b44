package com.quanerex.android.nfcpushprovisioning.core.init;

/**
 * Interface for providing initialization functionality.
 */
public interface InitProvider {

    /**
     * Default initialization provider.
     */
    TPCSDKInitFactory DEFAULT = TPCSDKInitFactory.INSTANCE;
}
