/*
 * Supplies a () -> PaymentRemoteRepository factory that combines a query data source, the local
 * repository and a receipt mapper, all resolved from ServiceLocator, into a
 * PaymentRemoteRepositoryImpl.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.mapper.PaymentReceiptMapper
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentQueryDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentRemoteRepositoryImpl
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentLocalRepository
import com.mercadopago.selling.payment.plugin.postpayment.domain.repository.PaymentRemoteRepository

/**
 * Builds the [PaymentRemoteRepository] binding.
 */
internal object PaymentRepositoriesModuleLoad5 : () -> PaymentRemoteRepository {
    /**
     * The three lookups run in argument order, so every key must be registered before invoke is
     * called; a lookup returning another type fails at its cast and no repository is built.
     */
    override fun invoke(): PaymentRemoteRepository =
        PaymentRemoteRepositoryImpl(
            ServiceLocator.get(PaymentQueryDataSource::class.java) as PaymentQueryDataSource,
            ServiceLocator.get(PaymentLocalRepository::class.java) as PaymentLocalRepository,
            ServiceLocator.get(PaymentReceiptMapper::class.java) as PaymentReceiptMapper
        )
}
