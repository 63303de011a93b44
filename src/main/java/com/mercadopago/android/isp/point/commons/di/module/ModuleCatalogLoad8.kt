/*
 * Builds a ProductsListPresenter whose products model is resolved from the global service locator.
 * The DiScope argument is unused.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogProducts
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ProductsListPresenter

internal object ModuleCatalogLoad8 : Function1<DiScope, ProductsListPresenter> {
  /**
   * A resolved value of another type, or null, fails the cast and throws.
   */
  override fun invoke(it: DiScope) = ProductsListPresenter(
    productsModel =
        DiContainer.serviceLocator.resolve(CatalogProducts::class.java, null) as CatalogProducts
  )
}
