/*
 * Gson-mapped root of an FAQ response. It holds a title, an optional subtitle, optional paragraphs
 * taken from the "content" key, and the required list of FAQ rows.
 */
package com.quanerex.android.acquisition.prepaid.commons.faq.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class RootFaqDTO(
    @SerializedName("title") private val title: String,
    @SerializedName("subtitle") private val subtitle: String?,
    @SerializedName("content") private val paragraphs: List<Paragraph>?,
    @SerializedName("faqs") private val faqs: List<FaqRow>
)
