/*
 * Builds a NewPaymentRepository from Dispatchers.IO plus the CatalogV3Source and CatalogStore
 * resolved from the service locator, and reads no scope values.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.features.new_payment.repository.NewPaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogV3Source
import kotlinx.coroutines.Dispatchers

internal object ModuleCatalogLoad2 : Function1<DiScope, NewPaymentRepository> {
    override fun invoke(params: DiScope): NewPaymentRepository {
        // The dispatcher is fixed here rather than resolved from the locator, so using a different
        // one means changing this factory.
        val dispatcher = Dispatchers.IO
        val catalogSource: CatalogV3Source = DiContainer.serviceLocator.resolve(CatalogV3Source::class.java, null)
        val catalogStore: CatalogStore = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null)
        return NewPaymentRepository(dispatcher, catalogSource, catalogStore)
    }
}
