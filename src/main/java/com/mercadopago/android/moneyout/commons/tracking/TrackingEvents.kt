package com.mercadopago.android.moneyout.commons.tracking

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * The money-out track builders under the names the screens call them by. Every one but [viewTrack]
 * builds a Melidata event track (the screens send them on a click or a result); [viewTrack] builds
 * a view track. The flow and journey ids are added to the data, which may be null, as
 * [TrackBuilders] does.
 */
object TrackingEvents {

    @JvmStatic
    fun buildTrack(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun track(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun build(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun buildEvent(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun createEvent(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun createTrack(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun eventTrack(path: String, data: Map<String, *>?): Track = event(path, data)

    @JvmStatic
    fun viewTrack(path: String, data: Map<String, *>?): Track =
        TrackBuilders.createTrack(path, data?.let { HashMap<String, Any?>(it) })

    // A copy, so the caller's map never gets the ids added to it
    private fun event(path: String, data: Map<String, *>?): Track =
        TrackBuilders.createEventTrack(path, data?.let { HashMap<String, Any?>(it) })
}
