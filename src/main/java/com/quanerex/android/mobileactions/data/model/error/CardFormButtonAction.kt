package com.quanerex.android.mobileactions.data.model.error

import com.google.gson.annotations.SerializedName

/**
 * What an error button does: [type] ("navigation" or "deeplink", any case; anything else only
 * dismisses) and the [url] it finishes with.
 */
data class CardFormButtonAction(
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
)
