/*
 * Declares a public interface that has no members and extends no other interface.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local;

public interface LocalMultitokenStore {
}
