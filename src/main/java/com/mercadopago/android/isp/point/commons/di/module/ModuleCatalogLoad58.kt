/*
 * Supplies a CatalogModel through a new CatalogModelFactory on each call. The cast throws if
 * create() returns anything else.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.core.di.factories.CatalogModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.CatalogModel

internal object ModuleCatalogLoad58 : Function1<DiScope, CatalogModel> {
  override fun invoke(it: DiScope): CatalogModel = CatalogModelFactory().create() as CatalogModel
}
