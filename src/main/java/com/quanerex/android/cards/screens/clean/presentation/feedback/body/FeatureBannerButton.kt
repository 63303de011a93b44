/*
 * Differs from the action banner buttons by adding a required type string beside the label,
 * deeplink and optional track.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class FeatureBannerButton(
    val label: String,
    val type: String,
    val deeplink: String,
    val track: TrackModel? = null
)
