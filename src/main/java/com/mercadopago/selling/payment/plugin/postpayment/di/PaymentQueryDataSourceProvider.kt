package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentQueryApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentQueryDataSource

/**
 * DI para um data source remoto de pagamentos
 * 
 * Fornece o data source a partir da API remota
 * e do data source de rede.
 */
internal object PaymentQueryDataSourceProvider : () -> PaymentQueryDataSource by {
    /**
     * Same shape as the create data source but with PaymentQueryApi. Each call yields a new
     * PaymentQueryDataSource from call-time lookups.
     */
    PaymentQueryDataSource(
        ServiceLocator.get(PaymentQueryApi::class.java),
        ServiceLocator.get(NetworkDataSource::class.java)
    )
}
