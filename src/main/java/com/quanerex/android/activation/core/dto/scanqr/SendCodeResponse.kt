/*
 * Gson maps a reply holding a redirect flag and a redirect_url string into this Serializable
 * value.
 */
package com.quanerex.android.activation.core.dto.scanqr

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendCodeResponse(
    @SerializedName("redirect")
    val redirect:Boolean,
    @SerializedName("redirect_url")
    val redirectUrl:String
):Serializable
