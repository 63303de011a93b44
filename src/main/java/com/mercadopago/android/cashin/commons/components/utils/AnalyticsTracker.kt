package com.mercadopago.android.cashin.commons.components.utils

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Sends the tracks of the cash-in map views (one shared instance).
 */
class AnalyticsTracker private constructor() {

    /** Sends the track of [path] with [data] (none when null). */
    fun track(path: String, data: Map<String, Any?>? = null) {
        MeliDataTracker.trackView(path)
            .withData(data)
            .send()
    }

    companion object {
        private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }

        @JvmStatic
        fun getInstance(): AnalyticsTracker = tracker
    }
}
