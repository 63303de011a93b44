/*
 * Supplies a new CatalogAnalytics on every call, built with no dependencies, as a (DiScope) ->
 * CatalogAnalytics factory.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalog.analytics.CatalogAnalytics

internal object ModuleCatalogLoad34 : Function1<DiScope, CatalogAnalytics> {
    override operator fun invoke(it: DiScope): CatalogAnalytics {
        return CatalogAnalytics()
    }
}
