/*
 * Tracking data in which Gson maps path_ga and event_data by their JSON names.
 */
package com.quanerex.android.discounts.payers.commons.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class Tracking(
    val path: String?,
    @SerializedName("path_ga")
    private val _pathGa: String?,
    @SerializedName("event_data") val eventData: Map<String, Any>?,
    val eventDataGa: Map<String, Any>?,
    val productType: String?
) : Serializable {
    /**
     * Falls back to path, then to an empty string; for example, a null path_ga with path "home"
     * gives "home".
     */
    fun getPathGa(): String = _pathGa ?: path ?: ""
}
