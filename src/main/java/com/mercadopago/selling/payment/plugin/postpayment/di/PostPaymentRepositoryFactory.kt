/*
 * Builds a PostPaymentRepository around a PaymentRemoteDataSource taken from the ServiceLocator,
 * and returns the concrete type rather than a contract.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentRemoteDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PostPaymentRepository

/**
 * Factory para [PostPaymentRepository].
 */
internal object PostPaymentRepositoryFactory : () -> PostPaymentRepository {

    override fun invoke(): PostPaymentRepository {
        val locator = ServiceLocator.instance
        return PostPaymentRepository(
            remoteDataSource = locator.get(PaymentRemoteDataSource::class.java)
        )
    }
}
