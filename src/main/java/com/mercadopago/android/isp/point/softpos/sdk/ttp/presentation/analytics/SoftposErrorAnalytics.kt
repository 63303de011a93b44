/*
 * Records an error event under softpos/sdk/error. All four arguments (code, category, reason and
 * sdk) are always put into one map, which is passed to setEventData.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class SoftposErrorAnalytics : MposTracker() {

    companion object {
        private const val CODE = "code"
        private const val SDK = "sdk"
        private const val CATEGORY = "category"
        private const val REASON = "reason"
        private const val ERROR_PATH = "softpos/sdk/error"
    }

    fun trackError(code: String, category: String, reason: String, sdk: String) {
        // path is state kept on the tracker, so it is set again on every call before the event
        // data is set.
        path = ERROR_PATH

        val eventData = EventData(hashMapOf<String, Any?>(CODE to code))

        eventData.set(CATEGORY, category)

        eventData.set(REASON, reason)

        eventData.set(SDK, sdk)

        setEventData(eventData)
    }
}
