/*
 * Supplies a new CustomViewAnalytics, built with no arguments, each time it is invoked with a
 * DiScope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object ModuleNewPaymentLoad12 : Function1<DiScope, CustomViewAnalytics> {
    override fun invoke(it: DiScope) = CustomViewAnalytics()
}
