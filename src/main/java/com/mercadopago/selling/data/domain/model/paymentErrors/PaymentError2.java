/*
 * Empty marker interface implemented by DefaultPaymentError; it declares no members.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors;

public interface PaymentError2 {
}
