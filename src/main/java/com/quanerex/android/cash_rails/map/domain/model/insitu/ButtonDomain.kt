/*
 * Holds a button's text, deep link, accessibility and styling values; every field is required,
 * though tracks may be null.
 */
package com.quanerex.android.cash_rails.map.domain.model.insitu

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ButtonDomain(
    val text: String,
    val deeplink: String,
    val accessibilityText: String,
    val hierarchy: String,
    val size: String,
    val tracks: TrackDomain?,
)
