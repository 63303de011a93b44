/*
 * Builds a NewPaymentRepository from the IO coroutine dispatcher, a CatalogV3Source and the
 * catalog store, the last two fetched from the shared service locator, as a (DiScope) ->
 * repository function.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.features.new_payment.repository.NewPaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogV3Source
import kotlinx.coroutines.Dispatchers

internal object ModuleCatalogLoad4 : Function1<DiScope, NewPaymentRepository> {
    override operator fun invoke(it: DiScope): NewPaymentRepository {
        // Dispatchers.IO is hard-wired, so this factory offers no way to swap the dispatcher.
        val CatalogDispatcher = Dispatchers.IO
        val resolve = DiContainer.serviceLocator.resolve(CatalogV3Source::class.java, null) as CatalogV3Source
        val resolve2 = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null) as CatalogStore
        return NewPaymentRepository(CatalogDispatcher, resolve, resolve2)
    }
}
