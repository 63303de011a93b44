package com.mercadopago.payment.flow.fcu.core.datasources;

/**
 * Empty interface; implementing it adds no obligations.
 */
public interface AdviceDataSourceFactory {

}
