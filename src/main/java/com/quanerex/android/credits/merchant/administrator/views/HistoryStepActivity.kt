/*
 * Shows the "history" flow step by building a HistoryStepViewModel from the launching intent's
 * extras and step id, then observing its payment rows and title. Each non-null PaymentRow list
 * rebuilds the recycler view with a new HistoryCardsAdapter. A ScreenTitleItem title state is sent
 * to the action bar.
 */
package com.quanerex.android.credits.merchant.administrator.views

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.quanerex.android.credits.merchant.administrator.R
import com.quanerex.android.credits.merchant.administrator.model.entities.PaymentRow
import com.quanerex.android.credits.merchant.administrator.viewmodel.HistoryStepViewModel
import com.quanerex.android.credits.merchant.administrator.views.adapters.HistoryCardsAdapter
import com.quanerex.android.credits.merchant.administrator.views.state.ActionBarState
import com.quanerex.android.fluxclient.model.FlowStep
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.factory.ViewModelFactory

@FlowStep(id = "history")
class HistoryStepActivity : AbstractClientFlowActivity<HistoryStepViewModel>() {

    override fun createViewModel() {
        // When the intent or its extras are null, the let block is skipped and this method leaves
        // viewModel unassigned.
        intent?.extras?.let { safeExtras ->
            with(ViewModelProviders.of(this, ViewModelFactory { HistoryStepViewModel(safeExtras, stepId) })) {
                // ViewModelProviders keeps one instance per activity across configuration changes,
                // so the factory lambda runs only when no HistoryStepViewModel exists yet.
                viewModel = get(HistoryStepViewModel::class.java)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.admin_history_step_activity)
    }

    override fun addObservers() {
        super.addObservers()
        // The activity's lifecycle is the owner, so rows are delivered only while the screen is at
        // least started and observers are dropped on destroy.
        viewModel.paymentRows
                .observe(this::getLifecycle, this::drawHistoryCards)

        viewModel.title.observe(this::getLifecycle, this::renderTitle)
    }

    private fun drawHistoryCards(historyCardList: List<PaymentRow>?) {
        // A null emission is ignored, so the cards already shown stay on screen.
        historyCardList?.let {
            // Every emission installs a fresh layout manager and adapter rather than updating the
            // existing adapter.
            findViewById<RecyclerView>(R.id.history_card_container_recycler_view).layoutManager =
                    LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.history_card_container_recycler_view).adapter =
                    HistoryCardsAdapter(it, this)
        }
    }

    private fun renderTitle(actionBarState: ActionBarState?) {
        // Null and any other ActionBarState subtype fall through and leave the title unchanged.
        when (actionBarState) {
            is ActionBarState.ScreenTitleItem -> setActionBarTitle(actionBarState.title)
        }
    }

    private fun setActionBarTitle(title: String) {
        supportActionBar?.a(title)
        supportActionBar?.b(true)
    }
}
