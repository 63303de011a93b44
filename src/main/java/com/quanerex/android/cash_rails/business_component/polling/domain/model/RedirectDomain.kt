/*
 * Redirect instruction with a deeplink, a stack-clearing flag and optional tracks.
 */
package com.quanerex.android.cash_rails.business_component.polling.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class RedirectDomain(
    val cleanStack: Boolean,
    val deeplink: String,
    val tracks: TrackDomain?
)
