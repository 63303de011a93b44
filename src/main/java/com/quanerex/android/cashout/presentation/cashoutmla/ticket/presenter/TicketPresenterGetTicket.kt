/*
 * Fetches the ticket for this device and hands it to bindTicket. A failure shows a create-ticket
 * error with a callback tagged 1.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter

import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider

suspend fun TicketPresenter.getTicket() {
    // With no stored device id the fetch is skipped silently. Inside run, this is the id string,
    // so this@getTicket refers to the presenter.
    oldRepository.deviceId?.run {
        try {
            val ticketResponse = TicketServiceProvider.createService()
                .getTicket(this)
            bindTicket(ticketResponse)
        } catch (ex: Exception) {
            (getView() as CashOutActivity?)?.showError(
                code = ErrorCode.FETCH_RAPIPAGO_CREATE_TICKET,
                message = ex.message,
                ex = ex,
                callback = TicketPresenterCallback(this@getTicket, 1)
            )
        }
    }
}
