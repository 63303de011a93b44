package com.quanerex.android.nfcpayments.core.core.featureflag;

/**
 * The NFC feature flags (NfcFeatureFlagRepository): whether the flag named key is on, defaultValue
 * when it is not stored.
 */
public interface FeatureFlag2 {
    boolean isFlagEnabled(String key, boolean defaultValue);
}
