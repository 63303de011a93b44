/*
 * Supplies a new NewProductPriceModel on every call, built with no arguments.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalog.model.NewProductPriceModel

internal object ModuleCatalogLoad13 : (DiScope) -> NewProductPriceModel {

    override fun invoke(it: DiScope) =
        NewProductPriceModel()
}
