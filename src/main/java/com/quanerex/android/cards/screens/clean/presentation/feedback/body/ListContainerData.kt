/*
 * Describes a list container in a feedback body: an optional title, a required list of items, and
 * optional buttons and tracking. The divider flag is read from the JSON key show_divider.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.cards.screens.clean.domain.feedback.ButtonResponse
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ListContainerData(
    @SerializedName("show_divider") val showDivider: Boolean?,
    val title: String?,
    val items: List<ListContainerItem>,
    val buttons: List<ButtonResponse>? = null,
    val track: TrackModel? = null
)
