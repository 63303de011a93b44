/*
 * Maps a shield entry whose six fields are all non-null strings, each bound to its own JSON key.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * iconName, actionText and sectionTitle read from the snake_case keys icon_name, action_text and
 * section_title.
 */
data class ShieldDTO(
    @SerializedName("id") val id: String,
    @SerializedName("icon_name") val iconName: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("action_text") val actionText: String,
    @SerializedName("section_title") val sectionTitle: String,
)
