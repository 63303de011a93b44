/*
 * Pairs an id with a URL, and Gson keys each of them by its own property name.
 */
package com.quanerex.android.pricing_ui.tracking.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GuideActionPayload(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
) : Serializable
