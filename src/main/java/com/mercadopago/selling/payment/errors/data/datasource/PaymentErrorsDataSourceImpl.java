package com.mercadopago.selling.payment.errors.data.datasource;

/**
 * Empty final class that implements PaymentErrorsDataSource.
 */
public final class PaymentErrorsDataSourceImpl implements PaymentErrorsDataSource {
}
