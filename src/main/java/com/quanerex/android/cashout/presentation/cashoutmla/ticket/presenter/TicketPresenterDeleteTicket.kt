/*
 * Cancels the current ticket in three steps: it calls the delete endpoint, removes the "ticket"
 * point from PointsRegistry, then closes the ticket screen and opens the calculator. An exception
 * thrown in any of these steps shows a cancel-ticket error on the view, with a callback tagged 0.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter

import android.content.Intent
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity
import com.quanerex.android.cashout.presentation.cashoutmla.router.model.PointsRegistry
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketActivity

suspend fun TicketPresenter.deleteTicket() {
    try {
        TicketServiceProvider.createService()
            .deleteTicket()

        // This runs only after the delete call returns, so a thrown failure leaves the point
        // registered.
        PointsRegistry.removePointById("ticket")

        (getView() as TicketActivity?)?.apply {
            finish()
            startActivity(Intent(this, CalculatorActivity::class.java))
        }
    } catch (ex: Exception) {
        (getView() as CashOutActivity?)?.showError(
            code = ErrorCode.FETCH_RAPIPAGO_CANCEL_TICKET,
            message = "Cancel ticket error",
            ex = ex,
            callback = TicketPresenterCallback(this, 0)
        )
    }
}
