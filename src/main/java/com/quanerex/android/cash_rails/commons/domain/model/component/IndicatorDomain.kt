package com.quanerex.android.cash_rails.commons.domain.model.component

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

/**
 * Indicator domain model, used to display an indicator icon.
 * @property image the indicator image
 * @property tracks the indicator tracks
 */
data class IndicatorDomain(
    val image: String?,
    val tracks: TrackDomain?,
)
