/*
 * Holds the deeplink that Gson reads from the response's "link" field.
 */
package com.quanerex.android.authsocialaccount.socialaccount.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class SocialAccountResponse(
    @SerializedName("link")
    val deeplink: String
)
