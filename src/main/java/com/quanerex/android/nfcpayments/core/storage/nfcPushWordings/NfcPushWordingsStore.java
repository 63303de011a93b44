/*
 * Declares NfcPushWordingsStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.nfcPushWordings;

public interface NfcPushWordingsStore {
}
