/*
 * Declares an empty public interface carrying no methods for implementers.
 */
package com.quanerex.android.nfcpayments.core.newpayment.launcher;

public interface PaymentLauncher {
}
