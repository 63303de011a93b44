/*
 * Assembles a PaymentDataSource from a PaymentApi and a NetworkDataSource, both fetched from
 * ServiceLocator each time invoke runs rather than when the object is initialised.
 */
package com.mercadopago.selling.unified.payment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.unified.payment.data.PaymentDataSource
import com.mercadopago.selling.unified.payment.data.api.PaymentApi

/**
 * Factory for creating [PaymentDataSource] instances.
 *
 * Depends on [PaymentApi] and [NetworkDataSource].
 */
internal object PaymentDataSourceFactory : () -> PaymentDataSource {
    override fun invoke(): PaymentDataSource {
        // Named arguments bind each lookup to its parameter, so reordering them cannot swap the
        // two dependencies.
        return PaymentDataSource(
            paymentApi = ServiceLocator.instance.get(PaymentApi::class.java)
                as PaymentApi,
            networkDataSource = ServiceLocator.instance.get(NetworkDataSource::class.java)
                as NetworkDataSource
        )
    }
}
