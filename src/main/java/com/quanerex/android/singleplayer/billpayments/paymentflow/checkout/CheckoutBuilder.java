/*
 * Implementations produce a MercadoPagoCheckout.a value through one build call.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout;

public interface CheckoutBuilder {
    com.mercadopago.android.px.core.MercadoPagoCheckout.a build();
}
