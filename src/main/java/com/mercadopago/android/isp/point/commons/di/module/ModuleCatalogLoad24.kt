/*
 * Builds a CategoryModel from the CatalogUseCase and CatalogStore held by the service locator,
 * reading nothing from the scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryModel

internal object ModuleCatalogLoad24 : Function1<DiScope, CategoryModel> {
    override fun invoke(params: DiScope): CategoryModel {
        val catalogUseCase: CatalogUseCase = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null)
        val catalogStore: CatalogStore = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null)
        // The use case comes first and the store second here, the reverse of the ProductModel
        // constructor call in ModuleCatalogLoad20.
        return CategoryModel(catalogUseCase, catalogStore)
    }
}
