package com.mercadopago.selling.payment.errors.data.datasource;

/**
 * Empty interface with no methods; PaymentErrorsDataSourceImpl implements it.
 */
public interface PaymentErrorsDataSource {
}
