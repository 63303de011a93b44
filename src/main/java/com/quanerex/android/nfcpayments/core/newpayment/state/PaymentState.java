/*
 * Declares a public interface with no members, constants or supertypes.
 */
package com.quanerex.android.nfcpayments.core.newpayment.state;

public interface PaymentState {
}
