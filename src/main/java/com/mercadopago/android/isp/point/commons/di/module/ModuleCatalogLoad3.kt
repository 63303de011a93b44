/*
 * Assembles a CatalogV3Datasource from three catalog services taken from the shared service
 * locator, plus the coroutine IO dispatcher, as a function the DI container can call. The services
 * are looked up one after another, so the first one that is not registered stops the build with a
 * cast failure.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.CatalogV3Datasource
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogCategoryService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogItemService
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.service.CatalogService
import kotlinx.coroutines.Dispatchers

internal object ModuleCatalogLoad3 : Function1<DiScope, CatalogV3Datasource> {
    override operator fun invoke(it: DiScope): CatalogV3Datasource {
        // Dispatchers.IO is fixed here, so this factory gives tests and callers no way to supply a
        // different dispatcher.
        val CatalogDispatcher = Dispatchers.IO
        val resolve = DiContainer.serviceLocator.resolve(CatalogService::class.java, null) as CatalogService
        val resolve2 = DiContainer.serviceLocator.resolve(CatalogCategoryService::class.java, null) as CatalogCategoryService
        val resolve3 = DiContainer.serviceLocator.resolve(CatalogItemService::class.java, null) as CatalogItemService
        return CatalogV3Datasource(CatalogDispatcher, resolve, resolve2, resolve3)
    }
}
