/*
 * Records a validator analytics event with the availability flag, the failure reason and a fixed
 * sdk value of tte. The path is assigned before track sends the data.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

class ValidatorAnalytics : AnalyticsTracker() {
    fun trackValidation(reason: String, isAvailable: Boolean) {
        path = "validator"
        val data = EventData2()
        data.set("is_available", isAvailable)
        data.set("error_reason", reason)
        data.set("sdk", "tte")
        track(data)
    }
}
