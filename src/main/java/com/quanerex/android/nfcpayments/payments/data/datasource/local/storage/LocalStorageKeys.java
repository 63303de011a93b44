/*
 * Declares an empty interface with no methods or constants for its implementers.
 */
package com.quanerex.android.nfcpayments.payments.data.datasource.local.storage;

public interface LocalStorageKeys {
}
