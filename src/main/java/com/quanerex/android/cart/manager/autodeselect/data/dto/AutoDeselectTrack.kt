/*
 * Serializable tracking payload holding a path and a map of event data bound to the JSON key
 * event_data.
 */
package com.quanerex.android.cart.manager.autodeselect.data.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AutoDeselectTrack(
    val path: String,

    @SerializedName("event_data")
    val eventData: Map<String, Any>
) : Serializable
