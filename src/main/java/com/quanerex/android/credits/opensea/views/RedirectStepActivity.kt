/*
 * Renders a "redirect" step with a fixed layout and builds RedirectStepViewModel from the intent
 * extras. On a RedirectTargetState, it passes the destination and this activity to the view
 * model's performRedirect.
 */
package com.quanerex.android.credits.opensea.views

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.opensea.R
import com.quanerex.android.credits.opensea.viewmodel.RedirectStepViewModel
import com.quanerex.android.credits.opensea.views.state.RedirectState
import com.quanerex.android.credits.opensea.views.state.RedirectTargetState
import com.quanerex.android.fluxclient.mvvm.activities.AbstractClientFlowActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.ViewModelFactory

@com.quanerex.android.fluxclient.model.StepUiType(uiType = "redirect")
class RedirectStepActivity : AbstractClientFlowActivity<RedirectStepViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credits_opensea_redirect_step_activity)
    }

    /**
     * When the intent has no extras, stepViewModel is not assigned here.
     */
    override fun createViewModel() {
        intent?.extras?.let { extras ->
            stepViewModel = ViewModelProvider(
                this,
                ViewModelFactory { RedirectStepViewModel(extras, application) }
            ).get(RedirectStepViewModel::class.java)
        }
    }

    override fun addObservers() {
        super.addObservers()

        requireViewModel().stepState.observe(this, ::redirect)
    }

    /**
     * Other states are ignored, and each RedirectTargetState received triggers a separate
     * performRedirect call.
     */
    private fun redirect(state: RedirectState) {
        when (state) {
            is RedirectTargetState -> {
                requireViewModel().performRedirect(state.redirect.destination, this)
            }
        }
    }
}
