/*
 * Supplies a factory that builds a PaymentCreateRepository around the PaymentCreateDataSource
 * resolved from ServiceLocator, usable anywhere a () -> PaymentCreateRepository is expected.
 */
package com.mercadopago.selling.payment.plugin.postpayment.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.postpayment.data.remote.datasource.PaymentCreateDataSource
import com.mercadopago.selling.payment.plugin.postpayment.data.repository.PaymentCreateRepository

/**
 * Builds the [PaymentCreateRepository] binding.
 */
internal object PaymentRepositoriesModuleLoad1 : () -> PaymentCreateRepository {
    override fun invoke(): PaymentCreateRepository =
        PaymentCreateRepository(
            ServiceLocator.get(PaymentCreateDataSource::class.java) as PaymentCreateDataSource
        )
}
