package com.mercadopago.selling.payment.errors.data.datasource;

/**
 * Empty interface with no methods.
 */
public interface PaymentErrorsCache {
}
