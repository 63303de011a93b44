/*
 * Creates an EditProductLandscapePresenter from the scope's optional Product argument and an
 * EditProductModel taken from the global service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductLandscapePresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product

internal object ModuleCatalogLoad16 : (DiScope) -> EditProductLandscapePresenter {

    override fun invoke(params: DiScope) =
        with(params) {
            // If no argument is a Product, null is passed rather than an exception raised.
            EditProductLandscapePresenter(
                (args.firstOrNull { it != null && it::class == Product::class } ?: args.firstOrNull { it is Product }) as? Product,
                DiContainer.serviceLocator.get(
                    EditProductModel::class.java,
                    null
                )
            )
        }

}
