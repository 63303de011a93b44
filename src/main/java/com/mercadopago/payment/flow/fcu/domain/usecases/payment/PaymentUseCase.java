/*
 * Empty interface with no methods, usable only as a type reference.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.payment;

public interface PaymentUseCase {
}
