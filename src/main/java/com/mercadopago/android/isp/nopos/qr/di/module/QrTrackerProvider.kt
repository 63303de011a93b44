/*
 * Returns a new QrTracker on each call, built with no arguments and without reading the scope.
 */
package com.mercadopago.android.isp.nopos.qr.di.module

import com.mercadopago.android.isp.nopos.qr.analytics.QrTracker
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object QrTrackerProvider : (DiScope) -> QrTracker {
    override fun invoke(scope: DiScope): QrTracker {
        return QrTracker()
    }
}
