/*
 * Declares TtlStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.ttl;

public interface TtlStore {
}
