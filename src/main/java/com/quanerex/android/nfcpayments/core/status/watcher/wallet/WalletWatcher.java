/*
 * Declares WalletWatcher, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.wallet;

public interface WalletWatcher {
}
