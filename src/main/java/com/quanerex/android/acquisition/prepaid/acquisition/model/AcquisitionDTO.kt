/*
 * Gson model for an acquisition response. It holds a redirect flag with its target url, plus
 * optional preview and review sections that may be absent from the JSON.
 */
package com.quanerex.android.acquisition.prepaid.acquisition.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AcquisitionDTO(
    @SerializedName("redirect") private var hasRedirect: Boolean,
    @SerializedName("redirect_url") private var redirectUrl: String,
    @SerializedName("preview") private var previewAcquisitionDTO: PreviewAcquisitionDTO?,
    @SerializedName("review") private var reviewAcquisitionDTO: ReviewAcquisitionDTO?
)
