/*
 * Server payload with a title, a first text and an optional second text, button and link. Only
 * title and text_1 are declared non-null, so callers must handle a missing text_2, button or link.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.melicards.prepaid.acquisition.model.Link

@Model
data class NoCompliesDTO(
        @SerializedName("title") val title: String,
        @SerializedName("text_1") val text1: String,
        @SerializedName("text_2") val text2: String?,
        @SerializedName("button") val button: Link?,
        @SerializedName("link") val link: Link?
)
