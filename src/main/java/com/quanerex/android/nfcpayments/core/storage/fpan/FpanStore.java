/*
 * Declares FpanStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.fpan;

public interface FpanStore {
}
