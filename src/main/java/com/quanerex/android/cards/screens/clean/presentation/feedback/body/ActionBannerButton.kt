/*
 * Holds a banner button's label and deeplink, which are both required, plus an optional tracking
 * model that defaults to null.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionBannerButton(
    val label: String,
    val deeplink: String,
    val track: TrackModel? = null
)
