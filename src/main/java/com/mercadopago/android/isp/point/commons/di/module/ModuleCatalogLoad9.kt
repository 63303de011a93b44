/*
 * Assembles CatalogProducts from two services resolved through the global service locator, a
 * CatalogUseCase and a CatalogStore, ignoring the DiScope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.CatalogStore
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.catalog.CatalogUseCase
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogProducts

internal object ModuleCatalogLoad9 : Function1<DiScope, CatalogProducts> {
  /**
   * The use case is resolved first, so a failed cast on it stops the store lookup.
   */
  override fun invoke(it: DiScope) = CatalogProducts(
    useCase = DiContainer.serviceLocator.resolve(CatalogUseCase::class.java, null) as CatalogUseCase,
    store =
        DiContainer.serviceLocator.resolve(CatalogStore::class.java, null) as CatalogStore
  )
}
