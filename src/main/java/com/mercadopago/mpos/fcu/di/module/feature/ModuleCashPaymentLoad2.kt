/*
 * Creates a new CashModel on every call; the DiScope argument goes unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.cash.model.CashModel

val moduleCashPaymentLoad2: (DiScope) -> CashModel = {
    CashModel()
}
