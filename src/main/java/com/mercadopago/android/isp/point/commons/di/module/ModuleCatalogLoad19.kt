/*
 * Builds the EditProductPresenterX that the DI container asks for, taking a Product and a Boolean
 * from the caller's scope values and a ProductModel and ErrorTracker from the global service
 * locator. Both scope values are required, so a missing one throws ParameterNotFoundException
 * before either locator lookup runs.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.ProductModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.EditProductPresenterX
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad19 : Function1<DiScope, EditProductPresenterX> {
    override fun invoke(params: DiScope): EditProductPresenterX {
        // Parameters are looked up by exact type first, then by any assignable value.
        val product: Product = params.values.firstOrNull { it != null && it::class == Product::class }
            ?.let { it as Product }
            ?: params.values.firstOrNull { it != null && Product::class.java.isAssignableFrom(it::class.java) }
                ?.let { it as Product }
            ?: throw ParameterNotFoundException("No value found for type '${Product::class.qualifiedName}'")
        // Boolean::class.javaObjectType is java.lang.Boolean. The primitive boolean class would
        // never be assignable from a boxed scope value, so the fallback pass could not match
        // without it. With several Booleans in scope, the first in iteration order wins.
        val booleanValue: Boolean = params.values.firstOrNull { it != null && it::class == Boolean::class }
            ?.let { it as Boolean }
            ?: params.values.firstOrNull { it != null && Boolean::class.javaObjectType.isAssignableFrom(it::class.java) }
                ?.let { it as Boolean }
            ?: throw ParameterNotFoundException("No value found for type '${Boolean::class.qualifiedName}'")
        val productModel: ProductModel = DiContainer.serviceLocator.resolve(ProductModel::class.java, null)
        val errorTracker: ErrorTracker = DiContainer.serviceLocator.resolve(ErrorTracker::class.java, null)
        return EditProductPresenterX(product, booleanValue, productModel, errorTracker)
    }
}
