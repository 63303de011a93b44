/*
 * Creates a new CashEventTracker on every call, leaving the DiScope argument unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.cash.analytics.CashEventTracker

val moduleCashPaymentLoad4: (DiScope) -> CashEventTracker = {
    CashEventTracker()
}
