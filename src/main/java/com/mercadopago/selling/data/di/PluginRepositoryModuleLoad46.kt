/*
 * Returns a CardProcessRepository typed as CardProcessDataRepository, constructed with the
 * SellingDataSource resolved from the ServiceLocator at invoke time. A null or mistyped lookup
 * makes the cast throw.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.domain.repository.CardProcessDataRepository
import com.mercadopago.selling.data.domain.repository.CardProcessRepository

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad46` : () -> CardProcessDataRepository {
    override fun invoke(): CardProcessDataRepository = CardProcessRepository(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
    )
}
