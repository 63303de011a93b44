/*
 * Builds a PaymentRemoteDataSource from the PaymentApiService and the NetworkDataSource in the
 * ServiceLocator, following the same pattern as the post-advice data source.
 * PaymentDataSourceModuleLoadBindService1 is the factory here that hands PaymentApiService to
 * X3.c.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.api.PaymentApiService
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentRemoteDataSource

internal object PaymentDataSourceModuleLoad1 : () -> PaymentRemoteDataSource {
    override fun invoke(): PaymentRemoteDataSource = ServiceLocator.instance.run {
        PaymentRemoteDataSource(
            get(PaymentApiService::class.java),
            get(NetworkDataSource::class.java),
        )
    }
}
