/*
 * Declares an empty interface with no methods, so implementers take on no contract.
 */
package com.quanerex.android.nfcpayments.payments.domain.usecase;

public interface PaymentUseCase {
}
