package com.quanerex.android.accountrelationships.underageselfdevice.ui

import android.view.View
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.databinding.UasdOrchestratorBinding

// Action 0 inflates the layout binding; any other value hides the toolbar and error view and starts a new session.
class UASDOrchestratorSetup(
    private val activity: UASDOrchestratorActivity,
    private val action: Int
) : () -> Any {

    /**
     * Action 0 returns the inflated binding typed only as Any, so the caller has to cast it.
     */
    override fun invoke(): Any = with(activity) {
        when (action) {
            0 -> UasdOrchestratorBinding.inflate(layoutInflater)
            else -> {
                binding.toolbar.isVisible = false
                binding.errorView.visibility = View.GONE
                // Reset together with hiding the error view, before the new session is requested.
                hasError = false
                viewModel.createMobileSession(application)
                Unit
            }
        }
    }
}
