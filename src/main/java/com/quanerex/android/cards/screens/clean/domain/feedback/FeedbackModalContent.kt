/*
 * Holds a feedback modal's nullable title, description and button distribution, its button list,
 * optional tracking data and a required icon.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FeedbackModalContent(
    val title: String?,
    val description: String?,
    val buttons: List<FeedbackPopupButton>,
    val buttonsDistribution: String?,
    val track: TrackModel? = null,
    val icon: String
)
