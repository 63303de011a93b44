/*
 * Declares PaymentCheckoutStep as an interface with no members to implement.
 */
package com.quanerex.android.instore.domain.usecase.payment.checkout;

public interface PaymentCheckoutStep {
}
