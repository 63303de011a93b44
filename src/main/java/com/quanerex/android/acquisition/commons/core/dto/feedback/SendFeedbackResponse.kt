/*
 * Pairs a redirect flag with a redirect URL, both read by Gson from the keys redirect and
 * redirect_url.
 */
package com.quanerex.android.acquisition.commons.core.dto.feedback

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class SendFeedbackResponse(
    @SerializedName("redirect")
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String
) : Serializable
