/*
 * Looks up the ticket for this device through the ticket service and hands the response to the
 * presenter's cancelled-ticket modal. Errors reach the view, if one is attached, with a retry that
 * runs this same task again through PresenterAction.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter

import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider

internal class TicketInformationTask(private val presenter: CalculatorPresenter) {
    suspend fun run() {
        try {
            // A missing device id becomes an empty string, so the lookup still runs.
            val deviceId = presenter.legacyModel.deviceId.orEmpty()
            val ticketResponse = TicketServiceProvider.createService().getTicketInformation(deviceId)
            presenter.showCancelledTicketModal(ticketResponse)
        } catch (e: Exception) {
            presenter.view?.let {
                (it as CashOutActivity).onErrorFetchingCalculatorInformation(ErrorCode.FETCH_ON_GET_TICKET, e.message, e, PresenterAction(presenter, TYPE_GET_TICKET))
            }
        }
    }
}
