/*
 * Gson-mapped data for the FAQ root screen. The JSON key content fills paragraphs, and subtitle
 * and paragraphs may be null.
 */
package com.quanerex.android.melicards.prepaid.faq.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class RootFaqDTO(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("content") val paragraphs: List<Paragraph>?,
        @SerializedName("faqs") val faqs: List<FaqRow>)
