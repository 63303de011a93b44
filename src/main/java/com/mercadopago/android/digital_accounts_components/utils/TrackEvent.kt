package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.melidata.MeliDataTracker

/**
 * The DATracker receiver is not used in the body; the event goes through MeliDataTracker.
 */
internal fun DATracker.TrackEvent(path: String, data: HashMap<String, String>?) {
    try {
        val builder = MeliDataTracker
            .trackEvent(path)
        data?.let { builder.withData(it) }
        builder.send()
    } catch (e: Throwable) {
        // Tracking failures are ignored so that they never crash the app.
    }
}
