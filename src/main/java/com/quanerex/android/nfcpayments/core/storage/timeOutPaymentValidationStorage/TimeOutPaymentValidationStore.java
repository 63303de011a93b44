/*
 * Declares TimeOutPaymentValidationStore, an interface with no members of its own.
 */
package com.quanerex.android.nfcpayments.core.storage.timeOutPaymentValidationStorage;

public interface TimeOutPaymentValidationStore {
}
