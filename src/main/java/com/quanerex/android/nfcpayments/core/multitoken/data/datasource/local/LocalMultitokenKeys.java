/*
 * Declares an empty interface; any class may implement it without adding methods.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local;

public interface LocalMultitokenKeys {
}
