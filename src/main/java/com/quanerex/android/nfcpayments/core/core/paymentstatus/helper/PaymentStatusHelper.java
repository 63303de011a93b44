package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface PaymentStatusHelper {
}
