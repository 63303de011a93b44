package com.mercadopago.selling.payment.errors.data.repository;

/**
 * Empty interface with no methods.
 */
public interface PaymentErrorsRepository {
}
