/*
 * Produces a CategoryModel wired to the catalog store and the catalog use case from the shared
 * service locator, exposed as a factory function of the DI scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryModel

internal object ModuleCatalogLoad31 : Function1<DiScope, CategoryModel> {
    override operator fun invoke(it: DiScope): CategoryModel {
        val resolve = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null) as CatalogStore
        val resolve2 = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase
        // Unlike the CatalogDataModel factory, this constructor takes the store before the use
        // case.
        return CategoryModel(resolve, resolve2)
    }
}
