/*
 * Immutable model of one header button: action, label, icon and target strings, plus accessibility
 * text and tracking data that may each be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.initconfig

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class ButtonDomain2(
    internal val action: String,
    internal val text: String,
    internal val accessibilityText: String?,
    internal val icon: String,
    internal val target: String,
    internal val track: TrackDomain?,
)
