/*
 * Interface with no declared methods, so it adds no contract.
 */
package com.quanerex.android.nfcpayments.core.core.featureflag;

public interface FeatureFlag2 {
}
