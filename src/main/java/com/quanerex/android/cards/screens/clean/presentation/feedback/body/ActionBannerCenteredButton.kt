/*
 * Has the same label, deeplink and optional track fields as ActionBannerButton, but as a separate
 * type that ActionBannerCenteredData references.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ActionBannerCenteredButton(
    val label: String,
    val deeplink: String,
    val track: TrackModel? = null
)
