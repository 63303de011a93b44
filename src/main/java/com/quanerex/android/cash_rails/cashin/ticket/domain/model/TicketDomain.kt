/*
 * Stores every field as a String, including expiredDate and amount, so nothing is parsed here;
 * only tracks may be null.
 */
package com.quanerex.android.cash_rails.cashin.ticket.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.track.TrackDomain

data class TicketDomain(
    val thumbnail: String,
    val name: String,
    val expiredDate: String,
    val amount: String,
    val target: String,
    val tracks: TrackDomain?
)
