/*
 * Rebuilds Flox tracking so that string values in melidata event data, including strings one map
 * level deep, pass through replaceKeyFromStorage with the given storage. replaceStoredKeys is the
 * entry point. It sends each melidata track through buildMelidataTrack, which hands nested maps to
 * updateMapWithStoreData.
 */
package com.quanerex.android.credit_card.upgrade.utils

import com.quanerex.android.flox.engine.tracking.FloxMelidataTrackData
import com.quanerex.android.flox.engine.tracking.FloxTrack
import com.quanerex.android.flox.engine.tracking.FloxTracking

private fun buildMelidataTrack(track: FloxMelidataTrackData, storage: Map<Any, Any?>?): FloxTrack<FloxTrack.TrackData> {
    val eventData = mutableMapOf<String, Any?>()
    for (entry in track.eventData) {
        val value = entry.value
        when (value) {
            is String -> {
                eventData[entry.key] = value.replaceKeyFromStorage(storage)
            }
            is Map<*, *> -> {
                eventData[entry.key] = value.updateMapWithStoreData(storage)
            }
            else -> {
                eventData[entry.key] = value
            }
        }
    }

    return FloxTrack(
        "melidata",
        FloxMelidataTrackData(
            track.type, track.path, track.experiments, eventData, track.localDataParams
        )
    )
}

fun replaceStoredKeys(originalTracks: FloxTracking?, storage: Map<Any, Any?>?): FloxTracking? {

    val tracks = originalTracks?.tracks
    // Null tracking or a null track list is returned unchanged.
    tracks ?: return originalTracks
    val newTracks = arrayListOf<FloxTrack<FloxTrack.TrackData>>()

    for (track in tracks) {
        // Only melidata tracks are copied into the result; tracks from any other provider are left
        // out of the returned FloxTracking.
        if (track.provider == "melidata") {
            newTracks.add(buildMelidataTrack(track.data as FloxMelidataTrackData, storage))
        }
    }

    return FloxTracking(newTracks)
}

private fun Map<*, *>.updateMapWithStoreData(storage: Map<Any, Any?>?): Map<String, Any> {
    val newMap = mutableMapOf<String, Any>()

    for (entry in entries) {
        val value = entry.value
        when (value) {
            is String -> {
                newMap[entry.key as String] = value.replaceKeyFromStorage(storage)
            }
            else -> {
                // Nested map keys must be strings and non-string values must be non-null, or the
                // cast or the !! throws.
                newMap[entry.key as String] = value!!
            }
        }
    }

    return newMap
}
