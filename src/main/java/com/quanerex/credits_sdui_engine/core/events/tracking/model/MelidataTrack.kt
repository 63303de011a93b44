/*
 * A single tracking record read with Gson, where event_data and local_data map to camel-case
 * fields; its type string is parsed into a TrackType, and validity depends only on the path.
 */
package com.quanerex.credits_sdui_engine.core.events.tracking.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

data class MelidataTrack(
    val type: String,
    val path: String,
    @SerializedName("event_data") val eventData: Map<String, Any>? = null,
    @SerializedName("local_data") val localData: List<Any>? = null,
    val experiments: List<Any>? = null,
    val fragment: String? = null
) : Serializable {

    /**
     * Matching ignores case under Locale.ROOT, so "View" gives VIEW; any unknown type gives null.
     */
    val trackType: TrackType?
        get() = when (type.lowercase(Locale.ROOT)) {
            "view" -> TrackType.VIEW
            "event" -> TrackType.EVENT
            "app" -> TrackType.APP
            "show" -> TrackType.SHOW
            "watch" -> TrackType.WATCH
            "error" -> TrackType.ERROR
            else -> null
        }

    /**
     * Empty or whitespace-only paths are invalid; the type is not checked here.
     */
    fun isValid(): Boolean {
        return path.isNotBlank()
    }
}
