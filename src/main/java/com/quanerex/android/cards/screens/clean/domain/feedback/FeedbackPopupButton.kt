/*
 * Describes one popup button: title, type and deeplink must be supplied, while size, left icon and
 * tracking default to null.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.quanerex.android.acquisition.commons.core.dto.TrackModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FeedbackPopupButton(
    val title: String,
    val buttonType: String,
    val deeplink: String,

    val buttonSize: String? = null,

    val leftIcon: String? = null,

    val track: TrackModel? = null,
)
