/*
 * Describes a modal: optional title and description, a button list with an optional distribution
 * string, tracking data and a required icon.
 */
package com.quanerex.android.acquisition.commons.storiesview.domain.model

import com.quanerex.android.acquisition.commons.core.dto.TrackModel

data class ModalContent2(
    val title: String?,
    val description: String?,
    val buttons: List<StoryButton>,
    val buttonsDistribution: String?,
    val track: TrackModel? = null,
    val icon: String
) {
    override fun toString(): String =
        "ModalContent(title=$title, description=$description, buttons=$buttons, " +
            "buttonsDistribution=$buttonsDistribution, track=$track, icon=$icon)"
}
