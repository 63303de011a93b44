/*
 * Maps a card with a title, its subtitles and optional actions, all read from JSON by Gson.
 */
package com.quanerex.android.meliplaces_ui.data.service.dto

import com.google.gson.annotations.SerializedName

/**
 * Actions arrive as nested arrays, so they map to an outer list of inner action lists.
 */
data class CardDTO(
    @SerializedName("title") val title: String,
    @SerializedName("subtitles") val subtitles: List<SubtitleDto>,
    @SerializedName("actions_section_title") val actionsSectionTitle: String? = null,
    @SerializedName("actions") val actions: List<List<ActionDTO>>? = null,
)
