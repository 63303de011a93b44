/*
 * Declares CardEnvironmentStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.cardEnvironment;

public interface CardEnvironmentStore {
}
