/*
 * Supplies a ProductVariantsModel built on the CatalogStore that the global service locator
 * returns.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel

internal object ModuleCatalogLoad11 : (DiScope) -> ProductVariantsModel {

    /**
     * The scope parameter is never read; each call builds a new model.
     */
    override fun invoke(it: DiScope) =
        ProductVariantsModel(DiContainer.serviceLocator.get(CatalogStore::class.java, null))
}
