/*
 * Forwards checkout tracking callbacks, one for events and one for views, to the analytics
 * tracker, tagging each with the "px" application context and the given path.
 */
package com.mercadopago.android.moneyin.v2.px

import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.px.tracking.d

class MeliDataPxTrackingListener : d {
    override fun onEvent(path: String, data: Map<*, *>) {
        MeliDataTracker.d(null)
            .withApplicationContext("px")
            .setPath(path)
            .apply {
                // Data is attached only when the map has entries, so an empty map sends just the
                // path.
                if (data.isNotEmpty()) {
                    withData(data)
                }
            }.send()
    }

    override fun onView(path: String, data: Map<*, *>) {
        MeliDataTracker.f(null)
            .withApplicationContext("px")
            .setPath(path)
            .apply {
                if (data.isNotEmpty()) {
                    withData(data)
                }
            }.send()
    }
}
