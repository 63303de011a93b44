/*
 * Top-level Serializable wrapper holding one MelidataEventDTO under the JSON key melidata_event,
 * defaulting to null.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos.tracks

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TracksDTO(
    @SerializedName("melidata_event")
    val melidataEvent: MelidataEventDTO? = null
) : Serializable
