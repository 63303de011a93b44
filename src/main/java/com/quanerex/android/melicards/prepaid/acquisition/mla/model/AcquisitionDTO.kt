/*
 * Holds the JSON acquisition response: a redirect flag with its target URL, plus preview and
 * review payloads, either of which may be absent.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mla.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AcquisitionDTO(
    @SerializedName("redirect")
    val hasRedirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("preview")
    val previewAcquisitionDTO: PreviewAcquisitionDTO?,
    @SerializedName("review")
    val reviewAcquisitionDTO: ReviewAcquisitionDTO?
)
