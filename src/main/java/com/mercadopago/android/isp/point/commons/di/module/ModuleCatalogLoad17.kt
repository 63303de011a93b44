/*
 * Supplies an EditProductCategoryModel built from two dependencies resolved through the global
 * service locator: a CatalogStore and a CatalogUseCase.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductCategoryModel

internal object ModuleCatalogLoad17 : (DiScope) -> EditProductCategoryModel {

    /**
     * The scope is ignored; both dependencies are resolved on each call, in the order the
     * constructor takes them.
     */
    override fun invoke(it: DiScope) =
        EditProductCategoryModel(
            DiContainer.serviceLocator.get(CatalogStore::class.java, null),
            DiContainer.serviceLocator.get(CatalogUseCase::class.java, null)
        )

}
