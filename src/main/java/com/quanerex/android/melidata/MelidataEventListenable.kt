package com.quanerex.android.melidata

/**
 * Listens to the tracks the app sends: [EventValidatorSharer] tells it each track's path, then
 * the track itself as a map (path, event_data, type).
 */
interface MelidataEventListenable {

    /** A track on [path] is being sent. */
    fun didReceive(path: String)

    /** The track being sent, as "path", "event_data" and "type". */
    fun didReceiveTrack(track: Map<String, Any?>)
}
