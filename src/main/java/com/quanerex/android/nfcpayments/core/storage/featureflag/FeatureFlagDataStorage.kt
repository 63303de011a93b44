package com.quanerex.android.nfcpayments.core.storage.featureflag

/**
 * The name the NFC configurators, repositories and factories use for the shared-preferences
 * feature flag store.
 */
typealias FeatureFlagDataStorage = SharedPreferencesFeatureFlagDataStorage
