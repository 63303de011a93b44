/*
 * Hands routing of a registration Uri to RegistrationValveViewModel and opens whatever Uri the
 * view model publishes on redirectLiveData, finishing right after. The observer is attached before
 * routeFromIntent starts the view model. A launch without data skips the view model and shows the
 * error screen with step 43.
 */
package com.quanerex.android.hub.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quanerex.android.hub.commons.utils.reportHubError
import com.google.android.gms.internal.mlkit_vision_common.h4
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.hub.R
import com.quanerex.android.hub.ui.activity.errorhandling.ErrorScreenUtils
import com.quanerex.android.hub.ui.viewmodel.RegistrationValveViewModel

internal class RegistrationValveActivity : BaseRegistrationLoadingActivity() {

    private val viewModel by viewModels<RegistrationValveViewModel> {
        viewModelFactory { initializer { RegistrationValveViewModel() } }
    }

    internal val errorReporter = ErrorScreenUtils()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emitted Uri starts a new screen and finishes this one; delivery follows this
        // activity's lifecycle.
        viewModel.redirectLiveData.observe(this) { redirectUri ->
            startActivity(SafeIntent(this, redirectUri))
            finish()
        }

        overridePendingTransition(R.anim.hub_slide_in_from_right, R.anim.hub_slide_out_to_left)

        routeFromIntent()
    }

    private fun routeFromIntent() {
        intent.data?.let {
            // The "flow" parameter wins; "contextual" is read only when "flow" is absent, and flow
            // stays null when neither is present.
            val flow = it.getQueryParameter(PATH_CONTEXTUAL_FLOW)
                ?: it.getQueryParameter(PATH_CONTEXTUAL_FLOW_OLD_FF)
            val contextualParameters = h4.b(it)
            viewModel.registrationValve(
                flow,
                application,
                it,
                contextualParameters
            )
        } ?: run {
            reportHubError(ERROR_NULL_DATA)
            errorHandler.reportError(
                container = binding.baseLoadingErrorContainer,
                stepId = 43,
                exceptionMessage = ERROR_NULL_DATA,
                sourceClass = RegistrationValveActivity::class.java.name
            )
            // Hides the loading content so it does not show alongside the error container.
            contentContainer.visibility = View.GONE
            errorShown = true
        }
    }

    companion object {
        private const val PATH_CONTEXTUAL_FLOW = "flow"

        private const val ERROR_NULL_DATA = "Hub: Registration Valve Activity called with NULL data."

        private const val PATH_CONTEXTUAL_FLOW_OLD_FF = "contextual"
    }
}
