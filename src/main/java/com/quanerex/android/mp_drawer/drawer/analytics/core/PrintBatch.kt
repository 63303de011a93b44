/*
 * Holds the data for one send of prints: a flow name, shared default fields, the track maps,
 * extras and properties.
 */
package com.quanerex.android.mp_drawer.drawer.analytics.core

class PrintBatch {
    var flowName: String? = null
    var defaults: Map<String, Any?> = mutableMapOf()
    var tracks: Set<Map<String, Any?>> = mutableSetOf()
    val extras = LinkedHashMap<String, Any?>()
    var properties: Map<String, Any?> = mutableMapOf()

    fun mergeTracks(uniqueTracks: Set<Map<String, Any?>>): PrintBatch {
        // Copies each input map, so the caller's maps stay unchanged.
        this.tracks = uniqueTracks.map { trackMap ->
            val mutableTrackMap = trackMap.toMutableMap()
            // Defaults fill only missing keys. With defaults {site: A}, the track {site: B, id: 1}
            // stays as it is, while {id: 2} becomes {id: 2, site: A}.
            defaults.forEach { (key, value) ->
                if (!mutableTrackMap.containsKey(key)) {
                    mutableTrackMap[key] = value
                }
            }
            mutableTrackMap
        }.toSet()
        return this
    }

    companion object {}
}
