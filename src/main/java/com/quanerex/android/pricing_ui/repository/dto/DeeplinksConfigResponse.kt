/*
 * Holds the deeplink list that Gson reads from the JSON key "links".
 */
package com.quanerex.android.pricing_ui.repository.dto

import com.google.gson.annotations.SerializedName

data class DeeplinksConfigResponse(
    @SerializedName("links")
    val deeplinks: List<Deeplink>
)
