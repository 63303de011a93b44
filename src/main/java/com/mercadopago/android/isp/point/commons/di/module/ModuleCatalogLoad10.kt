/*
 * Creates a ProductVariantsPresenter from the scope's optional Product argument and a
 * ProductVariantsModel taken from the global service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductVariantsModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductVariantsPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product

internal object ModuleCatalogLoad10 : (DiScope) -> ProductVariantsPresenter {

    override fun invoke(params: DiScope) =
        with(params) {
            // The Product is not required here: if no argument is a Product, null is passed to the
            // presenter instead of throwing ParameterNotFoundException.
            ProductVariantsPresenter(
                (args.firstOrNull { it != null && it::class == Product::class } ?: args.firstOrNull { it is Product }) as? Product,
                DiContainer.serviceLocator.get(
                    ProductVariantsModel::class.java,
                    null
                )
            )
        }

}
