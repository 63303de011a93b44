/*
 * Declares a final class with no fields, methods or declared constructors.
 */
package com.mercadopago.selling.payment.plugin.postpayment.domain.usecase;

public final class PostPaymentUseCases {
}
