/*
 * Holds a header button's icon string, target string and optional tracking data.
 */
package com.quanerex.android.cash_rails.business_component.calculator.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class HeaderButtonDomain(
    val icon: String,
    val target: String,
    val track: TrackDomain?
)
