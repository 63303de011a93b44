package com.mercadopago.android.px.tracking.internal

import com.mercadopago.android.px.addons.model.Track
import com.mercadopago.android.px.addons.tracking.Tracker

/**
 * Builders for the checkout's tracks, all sent to melidata under the checkout's application
 * context.
 */
object TrackFactory {

    const val APPLICATION_CONTEXT = "px"

    /** A builder of an event track at [path]. */
    @JvmStatic
    fun eventBuilder(path: String): Track.Builder =
        Track.Builder(Tracker.MELIDATA, APPLICATION_CONTEXT, Track.Type.EVENT, path)

    /** Same as [eventBuilder]: the mobile actions report their steps as events. */
    @JvmStatic
    fun create(path: String): Track.Builder = eventBuilder(path)
}
