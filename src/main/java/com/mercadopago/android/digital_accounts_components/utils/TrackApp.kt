package com.mercadopago.android.digital_accounts_components.utils

import com.quanerex.android.melidata.MeliDataTracker

/**
 * Sends an app track for screenPath; withData is only called when data is non-null.
 */
internal fun TrackApp(screenPath: String, data: HashMap<String, String>?) {
    try {
        val builder = MeliDataTracker.trackApp(screenPath)
        data?.let { builder.withData(it) }
        builder.send()
    } catch (e: Throwable) {
        // Tracking failures are ignored so that they never crash the app.
    }
}
