/*
 * Declares AutomaticLukUnlockStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.automaticLukUnlock;

public interface AutomaticLukUnlockStore {
}
