/*
 * Holds a deserialized tracking instruction, a type string plus a melidata path and params, and
 * sends it through the shared view or event tracking helpers.
 */
package com.quanerex.android.acquisition.commons.core.dto

import android.content.Context
import com.quanerex.android.acquisition.commons.util.sendViewTrack
import com.quanerex.android.acquisition.commons.util.sendEventTrack
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackModel(
    @SerializedName("type") val type: String,
    @SerializedName("melidata") val melidata: MelidataTrack
) {
    fun trackEvent(context: Context) {
        // Matching ignores case, so "view" or "View" also sends a view track; any other type value
        // is sent as an event.
        if (type.equals(TRACK_TYPE_VIEW, ignoreCase = true)) {
            sendViewTrack(context, melidata.path, melidata.params)
        } else {
            sendEventTrack(context, melidata.path, melidata.params)
        }
    }

    companion object{
        const val TRACK_TYPE_VIEW = "VIEW"
    }
}
