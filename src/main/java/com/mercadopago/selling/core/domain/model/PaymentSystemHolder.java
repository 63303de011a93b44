/*
 * Lets an implementing type hand out its PaymentSystem through a single getter.
 */
package com.mercadopago.selling.core.domain.model;

public interface PaymentSystemHolder {
	PaymentSystem getPaymentSystem();
}
