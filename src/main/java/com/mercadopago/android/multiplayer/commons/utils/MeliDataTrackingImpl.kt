/*
 * Sends tracking callbacks straight to MeliDataTracker. Each event or view goes out at once with
 * the given path and data and an empty application context string.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.multiplayer.commons.tracking.px.PxTracker
import com.mercadopago.android.px.tracking.TrackingListener

internal class MeliDataTrackingImpl() : TrackingListener {

    /**
     * The action name is used as the tracking path of the event.
     */
    override fun onEvent(action: String, data: Map<String, Any?>) {
        PxTracker()
        MeliDataTracker.trackEvent(null)
            .withApplicationContext("")
            .setPath(action)
            .withData(data)
            .send()
    }

    override fun onView(path: String, data: Map<String, Any?>) {
        PxTracker()
        MeliDataTracker.trackView(null)
            .withApplicationContext("")
            .setPath(path)
            .withData(data)
            .send()
    }
}
