/*
 * Gson model wrapping one action string, read from the JSON key action, and nested inside the
 * actions object.
 */
package com.quanerex.android.security_two_fa.faceauth.preloading.infrastructure.networking.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FaceAuthPreloadingActionLinkDto(
    @SerializedName("action")
    val action: String
)
