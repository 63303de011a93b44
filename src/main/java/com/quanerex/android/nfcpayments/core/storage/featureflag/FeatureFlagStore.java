/*
 * Declares FeatureFlagStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.featureflag;

public interface FeatureFlagStore {
}
