/*
 * Exposes the ticket remote API as a ModalRepository, holding the API and adding no members of its
 * own.
 */
package com.quanerex.android.cash_rails.cashin.ticket.data

import com.quanerex.android.cash_rails.business_component.modal.domain.repository.ModalRepository
import com.quanerex.android.cash_rails.cashin.ticket.data.remote.api.TicketRemoteApi

internal class TicketRepositoryAdapter(
    private val ticketApi: TicketRemoteApi
) : ModalRepository
