/*
 * Pairs a tracking type with its path and parameters, then dispatches them through J3 according to
 * that type.
 */
package com.quanerex.android.acquisition.commons.core.dto

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_common.J3
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TrackModel(
    @SerializedName("type") val type: String,
    @SerializedName("melidata") val melidata: MelidataTrack
) {
    fun trackEvent(context: Context) {
        // Type VIEW, in any letter case, goes to J3.d with the extra argument 14; every other type
        // goes to J3.c without it.
        if (type.equals(TRACK_TYPE_VIEW, ignoreCase = true)) {
            J3.d(context, melidata.path, melidata.params, 14)
        } else {
            J3.c(context, melidata.path, melidata.params)
        }
    }

    companion object{
        const val TRACK_TYPE_VIEW = "VIEW"
    }
}
