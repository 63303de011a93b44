/*
 * Wraps MeliDataTracker, is built only through create(), and sends a view or an event for a path,
 * attaching the data map only when it is non-null.
 */
package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.melidata.MeliDataTracker

class TrackingUtils private constructor() {
    companion object {

        fun create(): TrackingUtils = TrackingUtils()
    }

    fun trackView(screenPath: String, data: HashMap<String, String>?) {
        MeliDataTracker.trackView(screenPath)
            .apply { data?.let { withData(it) } }
            .send()
    }

    /**
     * Because data defaults to null, trackEvent(path) sends the event with no data.
     */
    fun trackEvent(path: String, data: HashMap<String, String>? = null) {
        MeliDataTracker.trackEvent(path)
            .apply { data?.let { withData(it) } }
            .send()
    }
}
