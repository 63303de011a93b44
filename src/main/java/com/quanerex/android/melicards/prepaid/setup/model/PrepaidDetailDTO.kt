/*
 * Card detail read by Gson: prepaidActions comes from the JSON key links and helpLink from
 * faq_url, while the other fields use their own names.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrepaidDetailDTO(
    val title: String,
    val card: PrepaidCardDTO,
    val freeze: Freeze,
    @SerializedName("links") val prepaidActions: List<PrepaidActions>,
    @SerializedName("faq_url") val helpLink: String
)
