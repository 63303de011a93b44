/*
 * Describes a share action's message, its accessibility text and the tracking data attached to it.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component.restyle

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ShareButtonApiModel(
    val message: String?,
    val accessibilityText: String?,
    val track: TrackApiModel?
)
