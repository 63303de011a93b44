/*
 * Forwards payment-flow tracking callbacks to MeliDataTracker under the "px" application context,
 * keeping each path and data map as given.
 */
package com.quanerex.android.instore.checkout.px

import com.quanerex.android.instore.checkout.px.tracking.PXTracking
import com.quanerex.android.melidata.MeliDataTracker
import com.mercadopago.android.px.tracking.PXTrackingListener

class MeliDataPxTracker(private val pxTracking: PXTracking) : PXTrackingListener {

    override fun onEvent(path: String, data: MutableMap<String, Any>) {
        MeliDataTracker.trackEvent(null).withApplicationContext("px").setPath(path).withData(data).send()
    }

    /**
     * Same chain as onEvent, but sent through trackView so it is recorded as a view rather than an
     * event.
     */
    override fun onView(path: String, data: MutableMap<String, Any>) {
        MeliDataTracker.trackView(null).withApplicationContext("px").setPath(path).withData(data).send()
    }
}
