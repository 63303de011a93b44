package com.quanerex.android.singleplayer.billpayments.tracking

/**
 * A screen view to send: its melidata path and the data that goes with it.
 */
class TrackingEvent(
    val path: String,
    val data: Map<String, *>?
)
