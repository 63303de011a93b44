/*
 * Declares an empty final class with no fields or methods.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.processor;

public final class PaymentProcessor2 {
}
