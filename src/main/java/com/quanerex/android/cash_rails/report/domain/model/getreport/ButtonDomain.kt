/*
 * Immutable button description with icon id, type, label, target, and optional accessibility text
 * and tracking data.
 */
package com.quanerex.android.cash_rails.report.domain.model.getreport

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ButtonDomain(
    val iconId: String,
    val type: String,
    val labelText: String,
    val accessibilityText: String?,
    val target: String,
    val track: TrackDomain?
)
