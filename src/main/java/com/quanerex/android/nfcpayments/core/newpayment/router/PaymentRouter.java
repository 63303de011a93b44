/*
 * Declares an empty public interface with no methods for implementers.
 */
package com.quanerex.android.nfcpayments.core.newpayment.router;

public interface PaymentRouter {
}
