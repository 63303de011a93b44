/*
 * Gson-mapped, Serializable event payload holding a path, a string-keyed event data map and a list
 * of experiment entries; eventData defaults to an empty HashMap, the others to null.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos.tracks

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class MelidataEventDTO(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("event_data")
    val eventData: HashMap<String, Any>? = HashMap(),
    @SerializedName("experiments")
    val experiments: List<ExperimentsDTO>? = null
) : Serializable
