package com.mercadopago.mpos.fcu.features.new_payment.calculator.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_face.O5
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackingEventData

internal suspend fun CalculatorViewModel.trackView() {
    val tracker = dependencies.tracker
    // Holding the tracker's lock keeps other callers from changing path or event data before this
    // view is tracked.
    synchronized(tracker) {
        tracker.path = "payment/calculator"
        tracker.eventData = TrackingEventData().apply {
            O5.a(this, "payment_method", "not_apply")
            O5.a(this, "sdk", "none")
            O5.a(this, "has_bimo", "not_apply")
        }
        tracker.trackView()
    }
}
