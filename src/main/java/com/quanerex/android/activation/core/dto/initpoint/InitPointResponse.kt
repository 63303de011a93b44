/*
 * Serializable Gson model that says whether to redirect and gives the target from redirect_url.
 */
package com.quanerex.android.activation.core.dto.initpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InitPointResponse(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String
) : Serializable
