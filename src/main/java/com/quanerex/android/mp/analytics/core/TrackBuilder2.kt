/*
 * Accumulates tracks for an event, with default values merged into each track.
 */
package com.quanerex.android.mp.analytics.core

class TrackBuilder2 {

    private var eventName: String? = null

    private var defaultPair: Pair<String, Any>? = null

    private var defaults: Map<String, Any> = mutableMapOf()

    private var tracks: Set<Map<String, Any>> = mutableSetOf()

    private var properties: Map<String, Any> = mutableMapOf()

    private val extras = mutableMapOf<String, Any>()

    /**
     * Replaces the stored tracks with mutable copies in which missing default keys are filled in
     * and a track's own values win. For example, defaults {a=1} and track {a=2, b=3} give {a=2,
     * b=3}. Tracks that are equal after merging collapse into one.
     */
    fun withTracks(tracks: LinkedHashSet<Map<String, Any>>): TrackBuilder2 = also { builder ->
        builder.tracks = tracks.map { entry ->
            entry.toMutableMap().apply {
                builder.defaults.forEach { (key, value) ->
                    if (!containsKey(key)) {
                        put(key, value)
                    }
                }
            }
        }.toSet()
    }

    companion object
}
