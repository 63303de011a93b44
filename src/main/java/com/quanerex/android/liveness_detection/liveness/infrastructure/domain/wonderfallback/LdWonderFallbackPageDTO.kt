/*
 * Carries one fallback page that Gson reads from the keys title, message and image; any missing
 * key leaves its field null.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.wonderfallback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdWonderFallbackPageDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("image") val image: String? = null
)
