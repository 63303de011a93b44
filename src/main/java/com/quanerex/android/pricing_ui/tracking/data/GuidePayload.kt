/*
 * Holds a single id, which Gson writes and reads under the key id.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuidePayload(
    @SerializedName("id") val id: String
) : Serializable
