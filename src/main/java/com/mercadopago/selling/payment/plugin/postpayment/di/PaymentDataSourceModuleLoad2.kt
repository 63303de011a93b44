/*
 * Builds a PaymentStatusDataSource from the PaymentApiClient and the NetworkDataSource resolved
 * from the ServiceLocator. It shares the network data source type with PaymentRemoteDataSource but
 * takes the client instead of the service.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApiClient
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentStatusDataSource

internal object PaymentDataSourceModuleLoad2 : () -> PaymentStatusDataSource {
    override fun invoke(): PaymentStatusDataSource = ServiceLocator.instance.run {
        PaymentStatusDataSource(
            get(PaymentApiClient::class.java),
            get(NetworkDataSource::class.java)
        )
    }
}
