/*
 * Nullable description of a button with title, target, type, a progress duration and tracking
 * data.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import androidx.annotation.Keep
import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonDomain(
    val title: String?,
    val target: String?,
    val type: String?,
    val durationProgress: Long?,
    val track: TrackDomain?
)
