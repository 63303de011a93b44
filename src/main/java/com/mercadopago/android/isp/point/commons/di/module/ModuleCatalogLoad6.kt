/*
 * Builds a new OmnichannelAnalytics for each request and takes nothing from the DiScope.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.analytics.OmnichannelAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleCatalogLoad6 : Function1<DiScope, OmnichannelAnalytics> {
  override fun invoke(it: DiScope): OmnichannelAnalytics = OmnichannelAnalytics()
}
