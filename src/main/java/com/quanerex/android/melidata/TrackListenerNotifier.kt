package com.quanerex.android.melidata

/**
 * Notifies the listener of the track.
 *
 * @param listener The listener to notify.
 * @param track The track to notify.
 */
internal fun notifyListener(listener: TrackCallback, track: Track) {
    // A null path throws before either callback runs, and listener exceptions are printed, never
    // rethrown.
    try {
        listener.onError(track.path!!)
        listener.onDataReceived(mapOf("path" to track.path, "event_data" to track.getEventData(), "type" to track.type))
    } catch (e: Exception) {
        println("Error notifying listener ${listener::class.java.simpleName}: ${e.message}")
    }
}
