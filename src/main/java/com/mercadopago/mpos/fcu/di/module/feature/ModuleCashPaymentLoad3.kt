/*
 * Creates a new CashAnalytics on every call; the DiScope argument goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashAnalytics

val moduleCashPaymentLoad3: (DiScope) -> CashAnalytics = {
    CashAnalytics()
}
