/*
 * Pairs an optional image string with optional tracking attributes; either field may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.generatedticket.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class IndicatorAttrs(
    val image: String?,
    val tracks: TrackAttrs?
)
