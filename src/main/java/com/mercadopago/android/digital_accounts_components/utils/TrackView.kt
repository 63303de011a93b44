package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.melidata.MeliDataTracker

/**
 * The DATracker receiver is not used in the body; the view goes through MeliDataTracker.
 */
internal fun DATracker.TrackView(screenPath: String, data: HashMap<String, String>?) {
    try {
        val builder = MeliDataTracker
            .trackView(screenPath)
        data?.let { builder.withData(it) }
        builder.send()
    } catch (e: Throwable) {
        // Tracking failures are ignored so that they never crash the app.
    }
}
