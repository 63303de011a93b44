/*
 * Runs the ticket screen's data flow. getTicket sends a tracking view and then starts a fetch in
 * the lifecycle owner's coroutine scope, passing the presenter itself to the ticket service.
 * deleteTicket starts the delete request the same way. The static bindTicket takes a presenter and
 * a response and either closes the screen or fills the activity's binding with the token, expiry
 * message and translated texts. It casts the view to TicketActivity, so it expects that activity
 * to be the attached view.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.k5
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.common.components.utils.MeliTracker
import com.quanerex.android.cashout.common.old.SessionInfo2
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.bindTextViewText
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translateAsync
import com.quanerex.android.cashout.presentation.cashoutmla.router.model.PointsRegistry
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketResponse
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.model.TicketServiceProvider
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketActivity
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.view.TicketView
import com.quanerex.android.uicomponents.mvp.MvpPresenter
import kotlinx.coroutines.launch

internal class TicketPresenter(
    context: Context,
    private val lifecycleOwner: LifecycleOwner
) : MvpPresenter<TicketView>() {
    private val ticketModel = TicketServiceProvider()
    private val oldRepository = SessionInfo2()
    private val tracker = MeliTracker.create()
    private val router = PointsRegistry()

    companion object {
        const val INITIAL_CODE = 0

        @JvmStatic
        fun bindTicket(presenter: TicketPresenter, response: TicketResponse?) {
            // A null response, or a presenter with no attached view, leaves the screen untouched,
            // and loading stays visible.
            if (response == null) return
            val view = presenter.view ?: return
            // The status "createToken" closes the activity instead of showing a ticket.
            if (response.status == "createToken") {
                (view as TicketActivity).finish()
            } else {
                val expirationDateMessage = response.expirationDateMessage
                val token = response.token
                // The token is shown with a space after its third character, so "123456" becomes
                // "123 456". A token shorter than three characters throws in insert, which shows
                // the format error. Binding then goes on with an empty token text.
                var formattedToken = ""
                try {
                    val t = StringBuilder(token)
                    t.insert(3, ' ')
                    formattedToken = t.toString()
                } catch (e: StringIndexOutOfBoundsException) {
                    (view as CashOutActivity<*, *>).showError(
                        ErrorCode.FORMAT_TOKEN_INVALID,
                        "Format token error",
                        e,
                        {}
                    )
                }
                (view as TicketActivity).apply {
                    // Safe calls are used because the activity sets binding to null in onDestroy.
                    binding?.ticketToken?.text = formattedToken
                    binding?.expirationDateMessage?.text = expirationDateMessage

                    val amount = k5.c(response.amount)
                    val currencySymbol = response.currencySymbol
                    binding?.apply {
                        bindTextViewText("cash_out_mla_ticket_header", ticketHeader)
                        bindTextViewText("cash_out_mla_ticket_footer", cashoutCodeCardFooter)
                        // The [0] and [1] placeholders are filled with the currency symbol and the
                        // amount, and the description text is set in the callback when the
                        // translation arrives.
                        translateAsync(
                            "cash_out_mla_ticket_description", mapOf(
                                "[0]" to currencySymbol,
                                "[1]" to amount
                            ), { ticketDescription.text = it }
                        )
                    }
                    // Loading is hidden once the translation has been started, not when it
                    // finishes, so the description can appear a moment later.
                    view.hideLoading()
                }
            }
        }
    }

    fun getTicket() {
        tracker.sendView("/cashout/ticket", null)
        // lifecycleScope cancels the request if the owner is destroyed before it completes.
        lifecycleOwner.lifecycleScope.launch {
            ticketModel.fetchTicketRequest(this@TicketPresenter)
        }
    }

    fun deleteTicket() {
        lifecycleOwner.lifecycleScope.launch {
            ticketModel.deleteTicketRequest(this@TicketPresenter)
        }
    }
}
