/*
 * Records a calculator screen view with the shared tracker, after first setting its path and event
 * fields.
 */
package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

internal suspend fun CalculatorViewModel.trackView() {
    val tracker = dependencies.tracker
    // Locking the tracker keeps the path, event data and trackView call together, so code
    // elsewhere that locks it can't change them in between.
    synchronized(tracker) {
        tracker.path = "payment/calculator"
        tracker.eventData = EventData().apply {
            this.set("payment_method", "not_apply")
            this.set("sdk", "none")
            this.set("has_bimo", "not_apply")
        }
        tracker.trackView()
    }
}
