/*
 * Reissue data read by Gson: the JSON object reissue fills a BlockCard, the type that ReissueCard
 * names blockCard, and redirect_url fills redirectUrl.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ReissueCardDTO(
    val title: String,
    @SerializedName("phoneInfo") val phoneInfo: PhoneInfo?,
    val reissue: BlockCard?,
    val redirect: Boolean,
    @SerializedName("redirect_url") val redirectUrl: String?
)
