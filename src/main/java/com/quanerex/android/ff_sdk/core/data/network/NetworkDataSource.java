/*
 * Declares an empty interface with no methods for network data source types to implement.
 */
package com.quanerex.android.ff_sdk.core.data.network;

public interface NetworkDataSource {
}
