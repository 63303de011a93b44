/*
 * Carries a fallback action that Gson reads from the keys title, action and redirect_deeplink; any
 * missing key leaves its field null.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.wonderfallback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LdWonderFallbackActionDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("redirect_deeplink") val redirectDeeplink: String? = null
)
