/*
 * Builds a fresh CatalogEditNamePresenter on every call and ignores the DiScope it receives.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CatalogEditNamePresenter

internal object ModuleCatalogLoad55 : Function1<DiScope, CatalogEditNamePresenter> {
  override fun invoke(it: DiScope): CatalogEditNamePresenter = CatalogEditNamePresenter()
}
