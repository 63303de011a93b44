package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentCreateApi
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentCreateDataSource

/**
 * DI para um data source remoto de pagamentos
 * 
 * Fornece o data source a partir da API remota
 * e do data source de rede.
 */
internal object PaymentCreateDataSourceProvider : () -> PaymentCreateDataSource by {
    /**
     * Pairs PaymentCreateApi with NetworkDataSource. Both are looked up from ServiceLocator on
     * every invoke(), not when this object is first loaded.
     */
    PaymentCreateDataSource(
        ServiceLocator.get(PaymentCreateApi::class.java),
        ServiceLocator.get(NetworkDataSource::class.java)
    )
}
