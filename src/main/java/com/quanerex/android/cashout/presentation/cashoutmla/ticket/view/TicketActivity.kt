/*
 * Shows the ticket screen. onCreate inflates the view binding and onDestroy clears it. On every
 * onStart the activity sets the title and the cancel button, asks the presenter for the ticket and
 * loads the icon. The presenter writes the ticket data straight into this activity's public
 * binding.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.view

import android.os.Bundle
import com.quanerex.android.cashout.cashout.databinding.CashoutActivityBinding
import com.quanerex.android.cashout.common.CashOutActivity
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.bindButtonText
import com.quanerex.android.cashout.presentation.cashoutmla.langproperties.translate
import com.quanerex.android.cashout.presentation.cashoutmla.ticket.presenter.TicketPresenter
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.mvp.MvpView

internal class TicketActivity : CashOutActivity<TicketView, TicketPresenter>(), TicketView {

    /**
     * This is nullable because it exists only between onCreate and onDestroy. The presenter reads
     * it with safe calls.
     */
    var binding: CashoutActivityBinding? = null

    companion object {
        const val REQUEST_ID = 0
    }

    override fun createPresenter(): TicketPresenter {
        // The activity is passed both as Context and as LifecycleOwner, so the presenter's
        // coroutines are tied to this activity.
        return TicketPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CashoutActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Passing 0 for both animations means no enter or exit animation is used.
        overridePendingTransition(REQUEST_ID, REQUEST_ID)
        supportActionBar?.apply {
            title = translate("cash_out_mla_ticket_title", null)
        }

        binding?.apply {
            bindButtonText("cash_out_mla_ticket_cancel_button", cancelTicketButton)
            cancelTicketButton.setOnClickListener {
                // Each tap starts a separate delete request.
                presenter.deleteTicket()
            }
            // This runs on every onStart, so coming back to the screen fetches the ticket again
            // and sends another tracking view.
            presenter.getTicket()

            ImageLoaderProvider.provide().apply {
                load("cashout_rapipago_icon")
                into(cashoutRapipagoImageview)
            }
        }
    }

    override fun getMvpView(): MvpView {
        return this@TicketActivity
    }
}
