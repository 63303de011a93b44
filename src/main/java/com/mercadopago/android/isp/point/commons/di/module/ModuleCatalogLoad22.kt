/*
 * Builds a VariantModel whose only dependency is the CatalogStore from the service locator, and
 * does not read the scope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.VariantModel

internal object ModuleCatalogLoad22 : Function1<DiScope, VariantModel> {
    override fun invoke(params: DiScope): VariantModel {
        // The same CatalogStore type is also resolved by the product, category and
        // payment-repository factories.
        val catalogStore: CatalogStore = DiContainer.serviceLocator.resolve(CatalogStore::class.java, null)
        return VariantModel(catalogStore)
    }
}
