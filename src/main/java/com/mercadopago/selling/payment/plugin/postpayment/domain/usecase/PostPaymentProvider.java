/*
 * Declares a final class implementing PaymentMethodProvider, with no members declared here.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase;

import com.mercadopago.selling.payment.presentation.provider.PaymentMethodProvider;

public final class PostPaymentProvider implements PaymentMethodProvider {
}
