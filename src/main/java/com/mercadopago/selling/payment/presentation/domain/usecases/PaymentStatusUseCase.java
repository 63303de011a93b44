/*
 * Declares PaymentStatusUseCase, an empty interface with no methods of its own.
 */
package com.mercadopago.selling.payment.presentation.domain.usecases;

public interface PaymentStatusUseCase {
}
