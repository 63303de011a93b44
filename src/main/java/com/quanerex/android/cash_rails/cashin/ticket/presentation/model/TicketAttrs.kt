/*
 * Carries one ticket's display values as strings, along with its target and optional tracking
 * attributes.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

data class TicketAttrs(
    val thumbnail: String,
    val name: String,
    val expiredDate: String,
    val amount: String,
    val target: String,
    val tracks: TrackAttrs?
)
