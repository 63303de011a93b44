/*
 * Builds a ProductModel from the CatalogStore and CatalogUseCase held by the service locator,
 * reading nothing from the scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductModel

internal object ModuleCatalogLoad20 : Function1<DiScope, ProductModel> {
    override fun invoke(params: DiScope): ProductModel {
        val catalogStore: CatalogStore = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null)
        val catalogUseCase: CatalogUseCase = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null)
        // The store goes first and the use case second, while CategoryModel in ModuleCatalogLoad24
        // takes the same two types in the opposite order.
        return ProductModel(catalogStore, catalogUseCase)
    }
}
