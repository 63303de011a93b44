/*
 * Declares a final class with no members, so it holds no state and adds no behaviour.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout;

public final class CheckoutUtils {
}
