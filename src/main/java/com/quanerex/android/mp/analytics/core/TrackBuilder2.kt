package com.quanerex.android.mp.analytics.core

class TrackBuilder2 {

    /**
     * Stream the print event is sent to.
     */
    var stream: String? = null

    private var defaultPair: Pair<String, Any>? = null

    /**
     * Event data every track of this builder starts from; a track's own values win.
     */
    val defaultEventData: MutableMap<String, Any?> = mutableMapOf()

    private var tracks: Set<Map<String, Any>> = mutableSetOf()

    /**
     * Event data of the print event.
     */
    var eventData: Map<String, Any?> = mutableMapOf()

    private val extras = mutableMapOf<String, Any>()

    /**
     * Replaces the builder's tracks with merged copies of the given maps. The input maps are not
     * modified.
     */
    fun withTracks(tracks: LinkedHashSet<Map<String, Any>>): TrackBuilder2 = also { builder ->
        builder.tracks = tracks.map { entry ->
            entry.toMutableMap().apply {
                // Defaults only fill missing keys, so a track's own values win. For example,
                // defaults {screen=home, v=1} plus track {v=2} gives {v=2, screen=home}.
                builder.defaultEventData.forEach { (key, value) ->
                    if (!containsKey(key) && value != null) {
                        put(key, value)
                    }
                }
            }
        }.toSet()
    }

    companion object
}
