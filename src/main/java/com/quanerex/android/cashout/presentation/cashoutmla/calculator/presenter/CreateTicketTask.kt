/*
 * Creates a ticket for one amount by sending the device id and amount to the ticket service, then
 * removes the calculator point from the router and replaces the calculator screen with the ticket
 * screen. On any exception the view hears twice: first that getting the ticket failed, then an
 * error whose retry action carries the same presenter and amount.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.presenter

import android.content.Intent
import com.google.gson.JsonObject
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.presentation.cashoutmla.calculator.view.CalculatorActivity
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketActivity

internal class CreateTicketTask(private val presenter: CalculatorPresenter, private val amount: Double) {
    suspend fun run() {
        try {
            // A null device id is sent as an empty string instead of skipping the request.
            val deviceId = presenter.legacyModel.deviceId.orEmpty()
            val ticket = JsonObject()
            ticket.addProperty("device_id", deviceId)
            ticket.addProperty("amount", amount)
            TicketServiceProvider.createService().createTicket(ticket)
            // Reached only if createTicket returned without throwing, so a failed request leaves
            // the route and screen untouched.
            presenter.routerModel.removePointById("calculator")
            val view = presenter.view
            if (view != null) {
                val activity = view as CalculatorActivity
                activity.startActivity(Intent(activity, TicketActivity::class.java))
                // Finishing here keeps back navigation from returning to the calculator.
                activity.finish()
            }
        } catch (e: Exception) {
            presenter.view?.let { (it as CashOutActivity).onFailGettingTicket() }
            presenter.view?.let {
                (it as CashOutActivity).onErrorFetchingCalculatorInformation(ErrorCode.FETCH_ON_CREATE_TICKET, e.message, e, PresenterAmountAction(presenter, amount))
            }
        }
    }
}
