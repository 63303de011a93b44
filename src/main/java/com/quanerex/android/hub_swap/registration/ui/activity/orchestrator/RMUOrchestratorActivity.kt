/*
 * Routes registration deep links to the orchestrator view model and shows an error screen when a
 * link cannot be handled. Both onCreate and onNewIntent pass the current intent's URI to
 * attemptCallViewModelWithUri. That method reads the route from extractDeepLinkPath and the query
 * from parseContextualParameters, then calls one of four view model actions. Every failing branch
 * calls reportError and sets errorOccurred, and onBackPressed checks that flag before letting the
 * user leave. The Error states of the view model are observed in onCreate and handed to the error
 * dispatcher.
 */
package com.quanerex.android.hub_swap.registration.ui.activity.orchestrator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.Fade
import android.transition.Visibility
import android.view.Window
import androidx.activity.viewModels
import com.bbpos.bbdevice.h1
import com.google.android.gms.internal.mlkit_vision_common.l7
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.y7
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.crashtracking.CrashTrack
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.hub_swap.R
import com.quanerex.android.hub_swap.common.data.MUErrorResponse
import com.quanerex.android.hub_swap.databinding.ActivityRmuOrchestratorBinding
import com.quanerex.android.hub_swap.registration.data.model.RMUContextualParameters
import com.quanerex.android.hub_swap.registration.ui.activity.errorhandling.RMUErrorDispatcher
import com.quanerex.android.hub_swap.registration.ui.activity.errorhandling.RMUErrorDisplayer
import com.quanerex.android.hub_swap.registration.ui.activity.orchestrator.path.RMUDeepLinkPath
import com.quanerex.android.hub_swap.registration.ui.activity.orchestrator.tracking.RMUOrchestratorTracker
import com.quanerex.android.hub_swap.registration.ui.viewmodel.RMUDeviceIntegrityState
import com.quanerex.android.hub_swap.registration.ui.viewmodel.RMUOrchestratorViewModel

class RMUOrchestratorActivity : AbstractActivity() {

    private val viewModel by viewModels<RMUOrchestratorViewModel>()
    private val tracker = RMUOrchestratorTracker()
    private val errorDispatcher = RMUErrorDispatcher()
    /**
     * Set to true by every failure branch and never reset here, so once an error is shown, back
     * navigation stays enabled for this instance.
     */
    private var errorOccurred = false
    private val errorDisplayer = RMUErrorDisplayer()
    /**
     * Inflated on first access, which is setContentView in onCreate; reportError also reads it to
     * place error views inside the container.
     */
    private val binding: ActivityRmuOrchestratorBinding by lazy {
        ActivityRmuOrchestratorBinding.inflate(layoutInflater)
    }

    private fun attemptCallViewModelWithUri(data: Uri?) {
        try {
            if (data != null) {
                // Read from the activity's intent rather than from data; onNewIntent assigns
                // this.intent before calling here, so both describe the same link.
                val contextualParam = getContextualParam(intent)
                val entityParam = data.getQueryParameter("entity") ?: "pf"
                val contextualParameters = parseContextualParameters(data)

                val pathName = extractDeepLinkPath(data)
                // Each branch either calls exactly one view model method or reports its own error
                // code and stops.
                when {
                    pathName == RMUDeepLinkPath.START.pathName -> {
                        // Start and resume both need an authenticated user id; a null id blocks
                        // the call and reports code 2 here (31 for resume).
                        val userId = AuthenticationFacade.getUserId()?.toLong()
                        if (userId != null) {
                            viewModel.startRegistration(
                                userId,
                                application,
                                contextualParameters,
                                contextualParam,
                                entityParam
                            )
                        } else {
                            val errorMessage = "RMU: Start called with NULL or empty query params. $data"
                            reportError(2, errorMessage, y7.E(errorMessage))
                            errorOccurred = true
                        }
                    }

                    pathName == RMUDeepLinkPath.RESUME.pathName -> {
                        val userId = AuthenticationFacade.getUserId()?.toLong()
                        if (userId != null) {
                            viewModel.resumeRegistration(
                                userId,
                                application,
                                contextualParameters,
                                contextualParam,
                                entityParam
                            )
                        } else {
                            val errorMessage =
                                "RMU: Resume called without session or with NULL or empty query parameters. $data"
                            reportError(31, errorMessage, y7.E(errorMessage))
                            errorOccurred = true
                        }
                    }

                    pathName == RMUDeepLinkPath.COMPLETE_STEP.pathName -> {
                        // step_id is required: when l7.x yields null for it, no view model call is
                        // made and code 3 is reported.
                        val stepId = l7.x(data.getQueryParameter("step_id"))
                        if (stepId != null) {
                            // try to retrieve transaction_code + all other params for complete-step flow
                            val transactionCode = data.getQueryParameter("transaction_code")
                            // Both keys are already read on their own above and are handed to t7.B
                            // as its exclusion list, together with the whole URI.
                            val excludedQueryParams = listOf("step_id", "transaction_code")
                            val metadataParams = t7.B(data, excludedQueryParams)
                            viewModel.completeStep(
                                stepId,
                                transactionCode,
                                metadataParams,
                                application
                            )
                        } else {
                            val errorMessage = "RMU: Complete Step called with NULL or empty query params. $data"
                            reportError(3, errorMessage, y7.E(errorMessage))
                            errorOccurred = true
                        }
                    }

                    // Finish needs neither a user id nor any query parameter.
                    pathName == RMUDeepLinkPath.FINISH.pathName -> {
                        viewModel.finishRegistration(application)
                    }

                    else -> {
                        val errorMessage = "RMU: Orchestrator Activity called with invalid data path. $data"
                        reportError(4, errorMessage, y7.E(errorMessage))
                        errorOccurred = true
                    }
                }
            } else {
                val errorMessage = "RMU: Orchestrator Activity called with NULL data."
                reportError(5, errorMessage, y7.E(errorMessage))
                errorOccurred = true
            }
        } catch (e: TrackableException) {
            val errorMessage = "RMU: attemptCallViewModelWithUri fail"
            reportError(1, errorMessage, e)
            errorOccurred = true
        }
    }

    /**
     * Shows the default unknown error in the container with the given code, message and this class
     * name, then logs the exception; callers set errorOccurred themselves.
     */
    private fun reportError(
        errorCode: Int,
        errorMessage: String,
        e: TrackableException,
    ) {
        errorDisplayer.showError(
            binding.orchestratorActivityContainer,
            errorCode,
            MUErrorResponse.getDefaultUnknownError(),
            errorMessage,
            RMUOrchestratorActivity::class.java.name,
            null
        )

        CrashTrack.logException(e)
    }

    /**
     * Falls back to "normal" when the intent has no data or no contextual parameter.
     */
    private fun getContextualParam(intent: Intent) = intent.data
        ?.getQueryParameter("contextual")
        ?: "normal"

    companion object {
        /**
         * Passing zero for both animation resources makes overridePendingTransition play no
         * animation.
         */
        const val NO_TRANSITION = 0

        /**
         * Builds the contextual parameters from five query values. The invitation values are
         * passed through raw. The other three are filtered, and a bad value becomes null or false
         * instead of failing the flow.
         */
        fun parseContextualParameters(data: Uri): RMUContextualParameters {
            val invitationId = data.getQueryParameter("invitation_id")
            val invitationFlow = data.getQueryParameter("invitation_flow")

            // Only a well-formed UUID is accepted as fiscal document id
            val fiscalDocumentId = l7.x(data.getQueryParameter("fiscal_document_id"))
                ?.let { value ->
                    value.takeIf {
                        // The value is kept only if h1.D returns true for this pattern and value;
                        // otherwise the exception is logged and the field is null.
                        h1.D(
                            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$",
                            it
                        )
                    } ?: run {
                        CrashTrack.logException(
                            y7.E("Hub: Tried to provide ContextualParameters with invalid fiscal document UUID.")
                        )
                        null
                    }
                }

            val associatedSocialAccountId = l7.x(
                data.getQueryParameter("social_account_id")
            )

            // Example: "TRUE" is lowercased to "true" and gives true; "yes" gives null from
            // toBooleanStrictOrNull, which is logged and becomes false; a missing parameter is
            // false and nothing is logged.
            val fromRecovery = data.getQueryParameter("from_recovery")
                ?.let {
                    it.lowercase().toBooleanStrictOrNull() ?: run {
                        CrashTrack.logException(
                            y7.E("Hub: Tried to provide ContextualParameters with invalid from_recovery.")
                        )
                        false
                    }
                } ?: false

            return RMUContextualParameters(
                invitationId,
                invitationFlow,
                fiscalDocumentId,
                associatedSocialAccountId,
                fromRecovery
            )
        }

        fun extractDeepLinkPath(data: Uri?): String? = data?.run {
            val dataString = toString()
            val dataHost = host

            if (scheme == "https" && dataHost != null &&
                (dataHost.contains("mercadolibre")
                        || dataHost.contains("mercadolivre")
                        || dataHost.contains("mercadopago")) &&
                dataString.contains("hub/registration/landing") &&
                pathSegments != null
            ) {
                pathSegments[pathSegments.size - 2]
            } else {
                lastPathSegment
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Each new link slides in from the right, over the step shown before it.
        overridePendingTransition(
            R.anim.hub_swap_rmu_slide_in_from_right,
            R.anim.hub_swap_rmu_slide_out_to_left
        )

        if (intent != null) {
            // Replaced before dispatch so that getContextualParam reads the new link and not the
            // one that started the activity.
            this.intent = intent
            attemptCallViewModelWithUri(intent.data)
        } else {
            val errorMessage =
                "RMU: Orchestrator Activity's onNewIntent called with NULL intent."
            // A null intent is not dispatched; it shows code 7 and enables back navigation.
            reportError(7, errorMessage, y7.E(errorMessage))
            errorOccurred = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this request and result pair closes the orchestrator, with a backward slide; any
        // other result leaves it open.
        if (requestCode == 7430 && resultCode == 2) {
            overridePendingTransition(
                R.anim.hub_swap_rmu_slide_in_from_left,
                R.anim.hub_swap_rmu_slide_out_to_right
            )
            finish()
        }
    }

    /**
     * While errorOccurred is false the press is consumed, because super is not called.
     */
    override fun onBackPressed() {
        // Back navigation is only allowed once an error was shown
        if (errorOccurred) {
            overridePendingTransition(
                R.anim.hub_swap_rmu_slide_in_from_left,
                R.anim.hub_swap_rmu_slide_out_to_right
            )
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before content is set, so the transition setup
        // comes before super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val fade = Fade()
        fade.duration = 250L
        // These views are listed as excluded targets, so they take no part in the fade of the
        // window's content.
        fade.excludeTarget(android.R.id.background, true)
        fade.excludeTarget(R.id.orchestratorActivityContainer, true)
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        // MODE_IN applies the fade only to views appearing as the activity enters.
        fade.mode = Visibility.MODE_IN
        window.enterTransition = fade

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Only Error states are acted on here; every other state is ignored by this observer.
        viewModel.uiState.observe(this) { uiState ->
            when {
                uiState is RMUDeviceIntegrityState.Error -> {
                    errorDispatcher.reportError(this, uiState.errorState)
                }
            }
        }

        // If destination flow has a Deep Link -> Trigger ViewModel methods according to DL
        attemptCallViewModelWithUri(intent.data)
        // Cancels the default open animation, so the fade set above is the only entrance effect.
        overridePendingTransition(NO_TRANSITION, NO_TRANSITION)
    }
}
