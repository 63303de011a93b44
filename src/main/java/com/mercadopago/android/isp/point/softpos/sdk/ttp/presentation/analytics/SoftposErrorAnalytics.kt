/*
 * Records a softpos error event on a fixed path, carrying the code, category, reason and sdk
 * supplied by the caller.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics

import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

internal class SoftposErrorAnalytics : MposTracker() {

    companion object {
        private const val CODE = "code"
        private const val SDK = "sdk"
        private const val CATEGORY = "category"
        private const val REASON = "reason"
        private const val ERROR_PATH = "softpos/sdk/error"
    }

    fun trackError(code: String, category: String, reason: String, sdk: String) {
        path = ERROR_PATH

        // The event data is built from the code first, then the other three fields are added; no
        // value is checked or altered.
        val eventData = SharedHelpers.createTrackingEvent(CODE, code)

        eventData.set(CATEGORY, category)

        eventData.set(REASON, reason)

        eventData.set(SDK, sdk)

        setEventData(eventData)
    }
}
