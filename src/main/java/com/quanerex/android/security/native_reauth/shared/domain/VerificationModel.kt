/*
 * Pairs an optional RedirectModel with an optional tracking map whose values are untyped, so
 * readers must cast.
 */
package com.quanerex.android.security.native_reauth.shared.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class VerificationModel(
    @SerializedName("redirect") val redirect: RedirectModel? = null,
    @SerializedName("tracking") val tracking: Map<String, Any>? = null
) : Serializable
