/*
 * Holds a ticket remote API, defaulting to TicketDiModule.ticketApi when none is passed.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data

import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi
import com.quanerex.android.cash_rails.cashin.ticket.di.TicketDiModule

class TicketComponentRepository(
    private val ticketApi: TicketRemoteApi = TicketDiModule.ticketApi
)
