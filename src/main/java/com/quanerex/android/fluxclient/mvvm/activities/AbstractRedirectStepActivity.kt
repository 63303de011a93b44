package com.quanerex.android.fluxclient.mvvm.activities

import android.os.Bundle
import com.quanerex.android.fluxclient.LayoutIds
import com.quanerex.android.fluxclient.mvvm.state.RedirectState
import com.quanerex.android.fluxclient.mvvm.viewmodel.AbstractRedirectStepViewModel

/**
 * Activity for redirect steps: forwards the redirect action
 * of the observed state to the view model.
 *
 * @see AbstractRedirectStepViewModel
 * @see RedirectState
 *
 */

abstract class AbstractRedirectStepActivity :
    AbstractClientFlowActivity<AbstractRedirectStepViewModel>() {

    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.flux_client_redirect_step_activity)
    }

    /**
     * Set an observer on [AbstractRedirectStepViewModel] that observes the redirect
     *  state.
     *
     * @see AbstractClientFlowActivity
     */
    final override fun addObservers() {
        super.addObservers()
        // Every emitted state triggers a new onAction call.
        viewModel.redirectState.observe(this) {
            redirect(it)
        }
    }

    /**
     * Passes the redirect action to the view model.
     *
     * @param state rendered using "action" field.
     */
    private fun redirect(state: RedirectState?) {
        // A null state is ignored and triggers no action.
        state?.let {
            viewModel.onAction(it.redirectAction.action, this)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
