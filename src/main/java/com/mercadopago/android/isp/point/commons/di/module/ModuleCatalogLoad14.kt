/*
 * Builds an EditProductCategoryPresenter from the scope's arguments plus an
 * EditProductCategoryModel taken from the global service locator. The Boolean argument is required
 * and the Category argument is optional.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.EditProductCategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductCategoryPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category

internal object ModuleCatalogLoad14 : (DiScope) -> EditProductCategoryPresenter {

    override fun invoke(params: DiScope) =
        with(params) {
            // Values go to the constructor in the order Boolean, Category, model. A missing
            // Boolean throws ParameterNotFoundException before the locator is called, while a
            // missing Category becomes null. For example, args of (true) yield a presenter with a
            // null Category.
            EditProductCategoryPresenter(
                (args.firstOrNull { it != null && it::class == Boolean::class } ?: args.firstOrNull { it is Boolean }) as? Boolean
                    ?: throw ParameterNotFoundException("No value found for type '${Boolean::class.qualifiedName}'"),
                (args.firstOrNull { it != null && it::class == Category::class } ?: args.firstOrNull { it is Category }) as? Category,
                DiContainer.serviceLocator.get(
                    EditProductCategoryModel::class.java,
                    null
                )
            )
        }

}
