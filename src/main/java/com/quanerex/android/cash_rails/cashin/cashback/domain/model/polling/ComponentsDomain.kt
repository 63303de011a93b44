/*
 * Groups display parts: a required animation id, optional title and body texts, and optional
 * tracking.
 */
package com.quanerex.android.cash_rails.cashin.cashback.domain.model.polling

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

internal data class ComponentsDomain(
    val animationId: String,
    val title: TextDomain?,
    val body : TextDomain?,
    val track: TrackDomain?
)
