/*
 * Interface with no methods; BuyerQrRemoteFeatureFlags implements it.
 */
package com.quanerex.android.instore.buyerqr.flag;

public interface BuyerQrFeatureFlags {
}
