/*
 * Holds one button's icon, target string and optional tracking attributes.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.model

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

class TicketAction(
    val icon: String,
    val target: String,
    val tracks: TrackAttrs?
)
