/*
 * Shows the result of a liveness check, with two interchangeable UIs chosen by a restyling flag: a
 * Compose host, or a view-binding layout driven by LiveData observers. Both paths start the same
 * view model work from the intent's data URI and send a page view with the session tracking
 * parameters plus the raw query. User, navigation and tracking events are routed through the
 * companion's handleAction, which receives the activity explicitly. The exit-preloading flow runs
 * a deeplink action in lifecycleScope, tracks its outcome and then asks the view model to show
 * success and redirect.
 */
package com.quanerex.android.personvalidation.liveness.presentation

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_face.L4
import com.google.android.gms.internal.mlkit_vision_face.O4
import com.google.android.gms.internal.mlkit_vision_face.P4
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.personvalidation.camera.infrastructure.animationexecutor.AnimationExecutor
import com.quanerex.android.personvalidation.databinding.LivenessResultBinding
import com.quanerex.android.personvalidation.liveness.infrastructure.tracker.LivenessResultTracker
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultAction
import com.quanerex.android.personvalidation.liveness.presentation.compose.PVLivenessResultComposeHost
import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus
import com.quanerex.android.personvalidation.shared.domain.ExceptionRetryActions
import com.quanerex.android.personvalidation.shared.domain.SessionStore
import com.quanerex.android.personvalidation.shared.infrastructure.restyling.RestylingHelper
import com.quanerex.android.personvalidation.shared.presentation.CanvasMediaHelper
import com.quanerex.android.personvalidation.shared.presentation.PVErrorDialogs
import com.quanerex.android.personvalidation.shared.presentation.PVTracking
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment
import com.quanerex.android.ua_andes_orchestrator.migration.application.RestylingMigrationFlags
import kotlinx.coroutines.launch

class PVLivenessResultActivity : AbstractActivity(), IgnoreScreenLockEnrollment {
    private var navigationCallback: Function1<*, *>? = null
    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and is
     * reused by retries from both UI paths.
     */
    private val viewModel: PVLivenessResultViewModel by viewModels()
    private val canvasMediaHelper = CanvasMediaHelper()
    private val tracker = LivenessResultTracker()
    private val errorDialogs = PVErrorDialogs()
    private val animationExecutor = AnimationExecutor()
    /**
     * Lazy, so the layout is only inflated when the legacy path calls setContentView or an
     * observer hands the binding to a helper.
     */
    private val binding: LivenessResultBinding by lazy { LivenessResultBinding.inflate(layoutInflater) }
    private val restylingHelper = RestylingHelper()

    /**
     * Passed as the retry callback of the failure dialog; RETRY repeats the initial request with
     * the same intent data, and any other choice goes to L4.a, like back press and CloseFlow.
     */
    private fun handleRetryAction(action: ExceptionRetryActions) {
        when (action) {
            ExceptionRetryActions.RETRY -> viewModel.execute(this.intent.data)
            else -> L4.a(this)
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        O4.c(this)
        P4.d(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and bound to this lifecycle, so every back press runs L4.a
        // instead of the default finish.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    L4.a(this@PVLivenessResultActivity)
                }
            }
        )

        val encodedQuery = this.intent.data?.encodedQuery ?: EMPTY_QUERY
        // Map plus lets the query_params entry replace any same-named key coming from the session
        // parameters.
        val properties = SessionStore.getTrackingParams() +
            mapOf(QUERY_PARAMS_KEY to encodedQuery)
        PVTracking.sendView("/person_validation/liveness_result", properties)

        // Compose screens are only used once the restyling migration is enabled
        if(RestylingMigrationFlags.isRestylingMigrationEnabled()){
            // The Compose host gets the view model directly and reports every UI action back
            // through handleAction; no LiveData observers are registered on this path.
            setContent {
                GlobalTheme {
                    PVLivenessResultComposeHost(viewModel) {
                        handleAction(this@PVLivenessResultActivity, it)
                    }
                }
            }
        } else {
            // Legacy path: each LiveData stream below is tied to a helper that draws into the
            // shared binding.
            setContentView(binding.root)

            // The response is a Result; success draws the outcome, and failure opens an error
            // dialog whose choice returns through handleRetryAction.
            viewModel.livenessResultResponse.observe(this) { result ->
                result.fold(
                    { canvasMediaHelper.onSuccessLivenessResultResponse(this, it, binding) },
                    { errorDialogs.onFailureLivenessResultResponse(this, it, ::handleRetryAction) })
            }

            viewModel.onPolling.observe(this) { animationExecutor.onPolling(this, it, binding) }

            // Reuses the companion handler so the success page view is identical on both UI paths.
            viewModel.onSuccessLivenessResult.observe(this) {
                handleAction(this, PVLivenessResultAction.Tracking.OnSuccess)
            }

            // Finishing right after the helper handles the redirect keeps the result screen out of
            // the back stack.
            viewModel.onRedirect.observe(this) {
                canvasMediaHelper.onRedirect(this, it)
                finish()
            }

            // The pair carries the deeplink to execute first and, second, the response later
            // handed to showSuccessViewAndRedirect.
            viewModel.onExitPreloadingDeeplinkAction.observe(this) { action ->
                lifecycleScope.launch {
                    val actionClient = ActionClient(this@PVLivenessResultActivity, true)
                    val actionStatus = ActionExecutor.execute(
                        actionClient,
                        Uri.parse(action.first),
                        null
                    )

                    // Success records SUCCESS; a carried exception records FAILURE below, with the
                    // deeplink as label.
                    if(actionStatus.isSuccess){
                        // Inside the legacy branch this flag check decides between the companion
                        // tracking action and calling the tracker directly.
                        if(RestylingMigrationFlags.isRestylingMigrationEnabled()){
                            handleAction(this@PVLivenessResultActivity,
                                PVLivenessResultAction.Tracking.OnExitPreloading(
                                    PreloadingActionStatus.SUCCESS,action.first)
                            )
                        } else {
                            tracker.trackExitPreloadingAction(
                                PreloadingActionStatus.SUCCESS,
                                action.first
                            )
                        }
                    }

                    if(actionStatus.exceptionOrNull() != null){
                        if(RestylingMigrationFlags.isRestylingMigrationEnabled()){
                            handleAction(this@PVLivenessResultActivity,
                                PVLivenessResultAction.Tracking.OnExitPreloading(
                                    PreloadingActionStatus.FAILURE, action.first)
                            )
                        } else {
                            tracker.trackExitPreloadingAction(
                                PreloadingActionStatus.FAILURE,
                                action.first
                            )
                        }
                    }

                    // Runs after the awaited action whatever its outcome, so a failing deeplink
                    // still leads to the success view and redirect.
                    viewModel.showSuccessViewAndRedirect(action.second)
                }
            }
        }

        // Called on both paths once wiring is done; Retry and RETRY repeat this exact call with
        // the same intent data.
        viewModel.execute(this.intent.data)
    }

    companion object {
        private const val QUERY_PARAMS_KEY = "query_params"
        private const val EMPTY_QUERY = "empty"

        /**
         * Lives in the companion, so it takes the activity as a parameter and reaches its private
         * members through it; the nested whens split the sealed action into navigation, tracking
         * and error groups.
         */
        private fun handleAction(
            context: PVLivenessResultActivity,
            action: PVLivenessResultAction
        ) {
            when (action) {
                is PVLivenessResultAction.NavigationAction -> {
                    when (action) {
                        is PVLivenessResultAction.NavigationAction.CloseFlow -> {
                            L4.a(context)
                        }
                        is PVLivenessResultAction.NavigationAction.Retry -> {
                            context.viewModel.execute(context.intent.data)
                        }
                        is PVLivenessResultAction.NavigationAction.NavigateToRedirect -> {
                            val redirect = if (action.useOrchestrator){
                                Uri.parse(action.redirectDeeplink)
                            } else {
                                Uri.parse("mercadopago://person_validation/?redirect=${action.redirectDeeplink}")
                            }
                            // Started from baseContext, then finish removes this screen so back
                            // does not return to the result.
                            context.startActivity(SafeIntent(context.baseContext, redirect))
                            context.finish()
                        }
                        is PVLivenessResultAction.NavigationAction.ExecuteExitPreloading -> {
                            // Same sequence as the legacy exit-preloading observer: run the
                            // deeplink, track the outcome, then show success and redirect.
                            val redirectValues = Pair(action.actionDeeplink, action.response)
                            context.lifecycleScope.launch {
                                // Built from the activity passed in, so it is tied to that
                                // activity's lifecycleScope, which cancels the work if the screen
                                // is destroyed.
                                val actionClient = ActionClient(context, true)
                                val actionStatus = ActionExecutor.execute(
                                    actionClient,
                                    Uri.parse(redirectValues.first),
                                    null
                                )

                                // Recursing into handleAction with a Tracking action ends at the
                                // tracker call in the OnExitPreloading case below.
                                if(actionStatus.isSuccess){
                                    if(RestylingMigrationFlags.isRestylingMigrationEnabled()){
                                        handleAction(context,
                                            PVLivenessResultAction.Tracking.OnExitPreloading(
                                                PreloadingActionStatus.SUCCESS, redirectValues.first)
                                        )
                                    } else {
                                        context.tracker.trackExitPreloadingAction(
                                            PreloadingActionStatus.SUCCESS,
                                            redirectValues.first
                                        )
                                    }
                                }

                                if(actionStatus.exceptionOrNull() != null){
                                    if(RestylingMigrationFlags.isRestylingMigrationEnabled()){
                                        handleAction(context,
                                            PVLivenessResultAction.Tracking.OnExitPreloading(
                                                PreloadingActionStatus.FAILURE, redirectValues.first)
                                        )
                                    } else {
                                        context.tracker.trackExitPreloadingAction(
                                            PreloadingActionStatus.FAILURE,
                                            redirectValues.first
                                        )
                                    }
                                }

                                // Reached after the tracking calls whether the action succeeded or
                                // failed.
                                context.viewModel.showSuccessViewAndRedirect(redirectValues.second)
                            }
                        }
                    }
                }
                is PVLivenessResultAction.Tracking -> {
                    when (action) {
                        is PVLivenessResultAction.Tracking.OnSuccess -> {
                            // A page view with the session parameters only, without the
                            // query_params entry added on create.
                            PVTracking.sendView(
                                "/person_validation/liveness_result/success",
                                SessionStore.getTrackingParams()
                            )
                        }
                        is PVLivenessResultAction.Tracking.OnFailureResponse -> {
                            // The throwable comes from the Compose host's failure handling and
                            // goes to the tracker unchanged.
                            context.tracker.trackFailure(action.throwable)
                        }
                        is PVLivenessResultAction.Tracking.OnPolling -> {
                            // Sent as an event rather than a view, once per polling action the
                            // host reports.
                            PVTracking.sendEvent(
                                "/person_validation/liveness_result/polling",
                                SessionStore.getTrackingParams()
                            )
                        }
                        is PVLivenessResultAction.Tracking.OnRedirect -> {
                            context.tracker.trackRedirect(action.redirectDeeplink)
                        }
                        is PVLivenessResultAction.Tracking.OnExitPreloading -> {
                            context.tracker.trackExitPreloadingAction(action.status, action.deeplink)
                        }
                    }
                }
                is PVLivenessResultAction.ErrorAction -> {
                    when (action) {
                        is PVLivenessResultAction.ErrorAction.ProvideErrorSetter -> {
                            // Keeps the setter handed over by the Compose host in the activity's
                            // navigationCallback field, replacing any earlier one.
                            context.navigationCallback = action.setter
                        }
                    }
                }
            }
        }
    }
}
