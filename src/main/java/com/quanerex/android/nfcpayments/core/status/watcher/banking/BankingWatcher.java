/*
 * Declares BankingWatcher, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.banking;

public interface BankingWatcher {
}
