/*
 * Returns a new QrAnalytics on each call, built with no arguments and without consulting the scope
 * or the locator.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.analytics.QrAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object QrAnalyticsProvider : (DiScope) -> QrAnalytics {
    override fun invoke(scope: DiScope): QrAnalytics {
        return QrAnalytics()
    }
}
