/*
 * Supplies the PaymentRepository type with a new PaymentRepositoryImpl. It wraps the
 * SellingDataSource obtained from the ServiceLocator each time invoke runs.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.repository.PaymentRepository
import com.mercadopago.selling.data.domain.repository.PaymentRepositoryImpl

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad45` : () -> PaymentRepository {
    override fun invoke(): PaymentRepository = PaymentRepositoryImpl(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
