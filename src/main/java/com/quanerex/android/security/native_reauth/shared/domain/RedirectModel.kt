/*
 * Redirect target read by Gson from JSON keys "link" and "type"; either may be null.
 */
package com.quanerex.android.security.native_reauth.shared.domain

import com.google.gson.annotations.SerializedName
import java.io.Serializable

internal data class RedirectModel(
    @SerializedName("link") val link: String? = null,
    @SerializedName("type") val type: String? = null
) : Serializable
