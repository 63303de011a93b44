/*
 * Gson record pairing a subtitle's text with its priority, both read as strings.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

data class SubtitleDTO(
    @SerializedName("priority") val priority: String,
    @SerializedName("text") val text: String
)
