/*
 * Gathers the data the pending-tickets screen works from: an empty-screen state, tickets, buttons,
 * tracking attributes and a TicketsState type.
 */
package com.quanerex.android.cash_rails.cashin.ticket.presentation.pendingTickets.model

import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketAttrs
import com.quanerex.android.cash_rails.cashin.ticket.presentation.model.TicketsState
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cash_rails.ui_component.emptyscreen.model.EmptyScreenAttrs

/**
 * Every field except type is nullable, so readers must handle missing tickets, buttons, empty
 * state or tracks.
 */
internal data class PendingTicketsParams(
    val empty: EmptyScreenAttrs?,
    val tickets: List<TicketAttrs>?,
    val buttons: List<ButtonAttrs>?,
    val tracks: TrackAttrs?,
    val type: TicketsState
)
