/*
 * Sends tracking data through MeliDataTracker. Each method starts from a different entry call (c,
 * d or f) on the path, attaches the data map and sends it at once.
 */
package com.quanerex.android.personvalidation.shared.presentation

import com.quanerex.android.melidata.MeliDataTracker

object PVTracking {

    fun sendEvent(path: String, data: Map<String, Any?>) {
        MeliDataTracker.c(path).withData(data).send()
    }

    fun sendAction(path: String, data: Map<String, Any?>) {
        MeliDataTracker.d(path).withData(data).send()
    }

    fun sendView(path: String, data: Map<String, Any?>) {
        MeliDataTracker.f(path).withData(data).send()
    }
}
