/*
 * Serializable wrapper whose tracking info Gson reads from and writes to the JSON key
 * "melidata_event", and it defaults to null.
 */
package com.quanerex.commons.model.tracking

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Tracks(
    @SerializedName("melidata_event")
    val meliDataTrackInfo: MeliDataTrackInfo? = null
) : Serializable
