/*
 * Carries a nullable image, message, tracking data and accessibility text for sharing.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class ShareDomain(
    val image: String?,
    val message: String?,
    val tracks: TrackDomain?,
    val accessibilityText: String?
)
