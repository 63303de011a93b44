/*
 * Gson maps the JSON key "redirect_url" onto redirectUrlStr through SerializedName, keeping the
 * URL as a plain string.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("This class is deprecated and will be removed in future versions")
data class RedirectUrl(
    @SerializedName("redirect_url")
    val redirectUrlStr: String,
)
