/*
 * Builds a CreateCategoryPresenter around a CategoryModel looked up in the global service locator,
 * packaged as a (DiScope) -> presenter function object.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CategoryModel
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateCategoryPresenter

internal object ModuleCatalogLoad29 : Function1<DiScope, CreateCategoryPresenter> {
    override operator fun invoke(it: DiScope): CreateCategoryPresenter {
        // A missing or mistyped registration fails this cast and aborts creation.
        val resolve = DiContainer.serviceLocator.resolve(CategoryModel::class.java, null) as CategoryModel
        return CreateCategoryPresenter(resolve)
    }
}
