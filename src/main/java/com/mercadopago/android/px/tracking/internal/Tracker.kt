package com.mercadopago.android.px.tracking.internal

/**
 * Sends the checkout's tracks.
 */
interface Tracker {
    fun track(event: TrackEvent2)
}
