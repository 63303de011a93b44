/*
 * Shows a ticket screen fed by PendingTicketViewModel. The activity builds the view model through
 * ViewModelProviders with dependencies from ServiceLocator, observes its state LiveData, and turns
 * each PendingTicketState into UI. Loading toggles the frameLoading overlay, and Success fills the
 * title, texts and primary button. Error shows a DialogUtils error tied to the same frame, and its
 * retry calls loadTicket again. The view model starts loading by itself when created, so the
 * activity never requests the first load.
 */
package com.quanerex.android.melicards.prepaid.acquisition.challenge.pendingTicket

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.errorhandler.DialogUtils
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.melicards.R
import com.quanerex.android.melicards.prepaid.acquisition.challenge.model.PendingTicket
import com.quanerex.android.melicards.prepaid.commons.helpers.PrepaidTracker
import com.quanerex.android.melicards.prepaid.core.PrepaidBaseActivity
import com.quanerex.android.melicards.prepaid.core.ViewModelFactory
import com.quanerex.android.melicards.prepaid.core.injection.ServiceLocator
import com.quanerex.android.ui.widgets.MeliButton

class PendingTicketActivity : PrepaidBaseActivity() {

    override fun getTrackingPath(): String = "/PREPAID/CHALLENGE/PENDING_TICKET/"

    override fun getScreenName(): String? = null

    lateinit var viewModel: PendingTicketViewModel

    /**
     * Each branch only touches views found by id, so this observer must not receive states before
     * setContentView has run in onCreate.
     */
    private val stateObserver =  Observer<PendingTicketState> {
        when (it) {
            is PendingTicketState.Loading -> setLoading(it.isLoading)
            is PendingTicketState.Error -> showError(it.errorCode)
            is PendingTicketState.Success -> bindTicket(it.ticket)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.melicards_activity_pending_ticket)
        setupToolbar()
        // This runs on every onCreate, so a recreated activity that still holds the same deep-link
        // intent is tracked again.
        handleDeepLink()
        // The factory lambda only runs when this activity has no view model yet, so the
        // ServiceLocator lookups and the load started in init are not repeated on configuration
        // changes.
        viewModel = ViewModelProviders.of(this, ViewModelFactory {
                PendingTicketViewModel(
                    ServiceLocator.getSchedulerProvider(),
                    ServiceLocator.getPendingTicketRepository())
            }
        ).get(PendingTicketViewModel::class.java)

        viewModel.state.observe(this, stateObserver)

    }

    private fun setupToolbar() {
        supportActionBar?.d()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

    }

    private fun handleDeepLink() {
        // Only deep-link launches carry data here. The referral value comes from the query
        // parameter named by a string resource, and getQueryParameter returns null when that
        // parameter is absent.
        if (intent.data != null) {
            PrepaidTracker.track(
                this, "/prepaid/challenge/pending_ticket",
                null, null, intent.data.getQueryParameter(getString(R.string.melicards_query_param_referral))
            )
        }
    }

    private fun bindTicket(ticket: PendingTicket) {
        findViewById<TextView>(R.id.tvTitle)
            .text = ticket.title
        findViewById<MeliButton>(R.id.btPrimary).text = ticket.button.text
        findViewById<MeliButton>(R.id.btPrimary).setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(ticket.button.deeplink))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                CrashTracker.trackException(TrackableException("Activity with deeplink: ${ticket.button.deeplink} not found in $this"))
            }
        }
        findViewById<TextView>(R.id.tvText1)
            .text = ticket.text2
        findViewById<TextView>(R.id.tvText2)
            .text = ticket.text3
    }

    fun setLoading(isLoading: Boolean) {
        findViewById<FrameLayout>(R.id.frameLoading)
            .visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showError(errorCode: Int?) {
        // The frame is made visible before DialogUtils receives it. Retry goes back through the
        // view model, so a new attempt begins with a Loading state.
        findViewById<FrameLayout>(R.id.frameLoading).visibility = View.VISIBLE
        DialogUtils.showError(errorCode, findViewById(R.id.frameLoading), object : DialogUtils.ErrorRetryListener {
            override fun onRetry() {
                viewModel.loadTicket()
            }
        })
    }

    companion object
}
