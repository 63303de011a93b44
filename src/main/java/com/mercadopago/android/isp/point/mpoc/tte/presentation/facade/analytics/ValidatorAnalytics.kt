package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics

import com.google.android.gms.internal.mlkit_vision_common.g4
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

class ValidatorAnalytics : AnalyticsTracker() {
    fun trackValidation(reason: String, isAvailable: Boolean) {
        // Path is set on the tracker before building data. Every validation event also carries sdk
        // set to tte.
        path = "validator"
        val data = EventData2()
        g4.a(data, "is_available", isAvailable)
        g4.a(data, "error_reason", reason)
        g4.a(data, "sdk", "tte")
        track(data)
    }
}
