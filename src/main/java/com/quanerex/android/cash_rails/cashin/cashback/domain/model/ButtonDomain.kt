/*
 * Describes a button by its action, target, text and icon, with optional accessibility text and
 * optional tracking data.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ButtonDomain(
    val action: String,
    val text: String,
    val accessibilityText: String?,
    val icon: String,
    val target: String,
    val track: TrackDomain?
)
