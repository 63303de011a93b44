/*
 * Creates a CategoriesModel backed by the catalog store and the catalog use case from the shared
 * service locator, as a function object for the DI container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoriesModel

internal object ModuleCatalogLoad33 : Function1<DiScope, CategoriesModel> {
    override operator fun invoke(it: DiScope): CategoriesModel {
        val resolve = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null) as CatalogStore
        val resolve2 = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
        // Same argument order as CategoryModel: store first, then use case.
        return CategoriesModel(resolve, resolve2)
    }
}
