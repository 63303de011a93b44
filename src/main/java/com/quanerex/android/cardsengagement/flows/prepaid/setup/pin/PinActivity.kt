/*
 * Hosts the PIN screen: it builds a PinViewModel backed by a PinRepository, observes its PinState
 * LiveData and turns each state into a render, loading or error call. The view model starts
 * fetching as soon as it is built, so onCreate only has to wire the observer and the toolbar. On a
 * load error, the retry action calls retrieveChangePinScreen again, which replays the same state
 * sequence.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.pin

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.action.bar.ActionBarType
import com.quanerex.android.action.bar.normal.ActionBarBehaviour
import com.quanerex.android.cardscomponents.utils.odr.OdrListener
import com.quanerex.android.cardsengagement.commons.error.CardErrorHandler
import com.quanerex.android.cardsengagement.flows.R
import com.quanerex.android.cardsengagement.flows.prepaid.core.CreatorViewModelFactory
import com.quanerex.android.cardsengagement.flows.prepaid.core.MVVMAbstractActivity
import com.quanerex.android.cardsengagement.flows.prepaid.setup.pin.changePin.ChangePinFlow
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException

@Deprecated(message = "This class is deprecated and will be removed in future versions")
internal class PinActivity : MVVMAbstractActivity(), ChangePinFlow, OdrListener {

    /**
     * Maps each PinState to one UI call; states without a branch, such as OdrIconFinish, reach the
     * empty else and change nothing.
     */
    private val stateObserver = Observer<PinState> { state ->
        when (state) {
            is PinState.RenderTitle -> {
                actionViewModel.renderTitle(state.title)
            }
            is PinState.RenderChangePinScreen -> {
                actionViewModel.renderChangePinLayout(state.changePin, state.reAuth)
            }
            is PinState.RenderIcon -> {
                actionViewModel.renderIcon(state.icon)
            }
            is PinState.Loading -> {
                if (state.isLoading) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
            is PinState.ErrorState -> {
                showError(state.error)
            }
            else -> {
            }
        }
    }

    private lateinit var viewModel: PinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cards_engagement_flow_prepaid_activity_pin)
        // ViewModelProvider runs this factory only when no PinViewModel exists yet for this
        // activity, so after a rotation the old instance is reused and no second fetch starts.
        val factory = CreatorViewModelFactory { PinViewModel(PinRepository()) }
        viewModel = ViewModelProvider(this, factory).get(PinViewModel::class.java)
        // LiveData hands only its latest value to a new observer: after renderScreen emits
        // Loading(false), RenderTitle, RenderChangePinScreen and RenderIcon, a recreated activity
        // receives just RenderIcon.
        viewModel.state.observe(
            this,
            stateObserver
        )

        overridePendingTransition(
            R.anim.cards_engagement_flow_prepaid_slide_in_from_right,
            R.anim.cards_engagement_flow_prepaid_slide_out_to_left
        )

        supportActionBar?.h()
        // Use the layout's toolbar as the support action bar
        val toolbar: Toolbar? = findViewById(R.id.toolbarChangePin)
        toolbar?.let {
            setSupportActionBar(it)
        }
        // Applies to the bar installed just above, or to the bar already in place when the layout
        // has no toolbarChangePin.
        supportActionBar?.apply {
            v(false)
            s(true)
            u(true)
        }

        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)

        val behaviour = ActionBarBehaviour.Builder()
            .withActionItem(ActionBarType.of("BACK"))
            .build()

        behaviourCollection.attachActionBarBehaviour(behaviour)
    }

    override fun getScreenName(): String? {
        return null
    }

    override fun onComplete() {
        // Not Implemented
    }

    override fun onError(icon: String, throwable: Throwable?) {
        CrashReporter.report(TrackableException("Error when retrieving $icon from ODR"))
    }

    /**
     * Shows the error inside the frameLoading container, and its retry lambda calls
     * retrieveChangePinScreen, which sets Loading(true) and fetches again; the !! throws if the
     * layout has no such view.
     */
    private fun showError(throwable: Throwable) {
        val alertLayout = findViewById<FrameLayout>(R.id.frameLoading)
        val switchInvoker = {
            viewModel.retrieveChangePinScreen()
        }
        CardErrorHandler.showError(alertLayout!!, throwable, "PinActivity", switchInvoker)
    }

    companion object {
        private const val CODE_ACTION_BACK = 0
    }
}
