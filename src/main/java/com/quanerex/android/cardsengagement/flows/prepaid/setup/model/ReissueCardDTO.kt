/*
 * Gson-mapped data for a card reissue screen: a title, an optional reissue block, a redirect flag
 * with the JSON key "redirect_url" for its URL, and an optional icon.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated(message = "This class is deprecated and will be removed in future versions")
data class ReissueCardDTO(
    val title: String,
    val reissue: BlockCard?,
    val redirect: Boolean,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
    val icon: String?
)
