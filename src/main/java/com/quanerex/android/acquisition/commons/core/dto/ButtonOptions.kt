/*
 * Holds a button's JSON-mapped settings: label, type, enabled and visible flags, an optional
 * deeplink and action, and the tracking data attached to it.
 */
package com.quanerex.android.acquisition.commons.core.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Each field is read from the JSON key named in its SerializedName.
 */
@Model
data class ButtonOptions(@SerializedName("label") val label: String,
                         @SerializedName("type") val type: String,
                         @SerializedName("enabled") val enabled: Boolean,
                         @SerializedName("visible") val visible: Boolean,
                         @SerializedName("deeplink") val deeplink: String?,
                         @SerializedName("action") val action: String?,
                         @SerializedName("track") val track: TrackModel)
