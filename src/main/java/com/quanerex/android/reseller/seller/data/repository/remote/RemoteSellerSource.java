package com.quanerex.android.reseller.seller.data.repository.remote;

/**
 * Marker interface with no members.
 */
public interface RemoteSellerSource {
}
