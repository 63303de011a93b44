/*
 * Supplies a new Tracker on every invocation; no instance is cached or shared between callers.
 */
package com.mercadopago.android.cashin.commons.presentation

import com.quanerex.android.cash_rails.commons.presentation.track.utils.Tracker

private object ProvideTracker : () -> Tracker {
    override fun invoke(): Tracker {
        return Tracker()
    }
}
