/*
 * Wraps a single id string, which Gson reads and writes under the JSON key id.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoachMarkPayload(
    @SerializedName("id") val id: String
) : Serializable
