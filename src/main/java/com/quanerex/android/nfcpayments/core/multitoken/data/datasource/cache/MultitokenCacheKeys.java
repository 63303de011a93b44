/*
 * Declares a public interface with no members, so implementing it requires nothing.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.cache;

public interface MultitokenCacheKeys {
}
