/*
 * Declares an empty interface that serves as the common type PixTokenPaused implements.
 */
package com.quanerex.android.nfcpayments.payments.presentation.pixUseCases;

public interface PixTokenEvent {
}
