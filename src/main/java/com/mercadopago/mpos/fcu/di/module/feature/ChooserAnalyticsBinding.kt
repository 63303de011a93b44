/*
 * Supplies the DI container with a ChooserAnalytics made by its no-argument constructor, ignoring
 * the scope it is given.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.chooser.analytics.ChooserAnalytics

object ChooserAnalyticsBinding : (DiScope) -> ChooserAnalytics {
    override fun invoke(hub: DiScope): ChooserAnalytics = ChooserAnalytics()
}
