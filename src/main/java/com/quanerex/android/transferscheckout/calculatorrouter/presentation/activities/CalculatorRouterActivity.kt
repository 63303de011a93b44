/*
 * Reads routing parameters from its launch intent, shows a blank full-screen Compose box, and
 * sends the view model a request for a redirect deeplink. While the activity is started, it
 * collects view-model effects: it runs a mobile action, opens a deeplink for a result, finishes,
 * or shows an error screen. Each completed action or returned deeplink is reported back as a
 * MobileActionResultIntent, with null on success and the throwable on failure. Action successes
 * and any failure are also tracked against the redirect paths. Errors are stamped with the journey
 * and flow ids and shown in CalculatorRouterErrorActivity.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.commons.core.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.collaborators.CollaboratorComponent
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.CalculatorRouterEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterBaseViewModel
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Deprecated(
    message = "Only available for non-restyled flows",
    replaceWith = ReplaceWith("CalculatorRouterRestyledActivity")
)
class CalculatorRouterActivity : AbstractActivity() {
    private val flowId by lazy { intent?.getStringExtra(FLOW_ID_KEY) }
    /**
     * Lazy, so it is read on first access; a missing journey_id extra makes requireNotNull throw
     * IllegalArgumentException at that point.
     */
    private val journeyId by lazy { requireNotNull(intent?.getStringExtra(JOURNEY_ID_KEY)) }
    private val sourceAccountId by lazy { intent?.getStringExtra("source_account_id") }
    private val targetAccountId by lazy { intent?.getStringExtra("target_account_id") }
    private val transferType by lazy { intent?.getStringExtra("transfer_type") }
    private val originOrigin by lazy { intent?.getStringExtra("origin") }
    private val flowTypeId by lazy { intent?.getStringExtra(FLOW_TYPE_ID_KEY) }
    /**
     * The view model comes from the activity's default factory, so it survives configuration
     * changes.
     */
    private val viewModel: CalculatorRouterBaseViewModel by viewModels { defaultViewModelProviderFactory }

    /**
     * Registered as a field initializer so the launcher exists before the activity reaches
     * STARTED. The callback ignores the result code and data and always reports success with a
     * null throwable.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.processIntent(
            CalculatorRouterIntent.MobileActionResultIntent(
                null
            )
        )
    }

    /**
     * Every tracked event carries the flow id, journey id and flow type id; the flow and flow type
     * values may be null when their extras are absent.
     */
    private fun trackEvent(type: TrackType, path: String) {
        viewModel.processIntent(
            CalculatorRouterIntent.SendTrackIntent(
                type,
                path,
                mapOf(
                    FLOW_ID_KEY to flowId,
                    JOURNEY_ID_KEY to journeyId,
                    FLOW_TYPE_ID_KEY to flowTypeId
                )
            )
        )
    }

    /**
     * The withdraw scope is requested from the collaborator component, if present, before the base
     * behaviours are created. The migration behaviour then names CalculatorRouterRestyledActivity
     * as the legacy-migration target.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        val collaborator = getComponent(CollaboratorComponent::class.java)
        collaborator?.requiredScopes(SCOPE_WITHDRAW)
        super.onBehavioursCreated(behaviourCollection)
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.LegacyMigration(
                    CalculatorRouterRestyledActivity::class.java
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When migration is forced, onCreate stops here, so no content, tracking, back callback or
        // redirect request is set up.
        if (MigrationAssistantStateHolder.isForced) {
            return
        }
        // The screen has no visible UI of its own; it only routes to other screens.
        setContent {
            Box(modifier = Modifier.fillMaxSize())
        }
        // Only IllegalArgumentException is caught here, such as the one raised by a missing
        // journey id on its first access in saveGeolocation.
        try {
            viewModel.saveGeolocation(journeyId)
            trackEvent(TrackType.VIEW, VIEW_SCREEN_LOADING_PATH)
            onBackPressedDispatcher.addCallback(this, CalculatorRouterBackCallback())
            lifecycleScope.launch {
                // Collection restarts on each start and stops on each stop. collectLatest cancels
                // the handling of an effect when a newer one arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is CalculatorRouterEffect.LaunchMobileAction -> {
                                val action = effect.action
                                // The action runs in its own lifecycleScope coroutine, so neither
                                // collectLatest nor a lifecycle stop cancels it; only destruction
                                // of the activity does.
                                lifecycleScope.launch {
                                    // onSuccess and onFailure handle a returned outcome, while the
                                    // catch covers an exception thrown by execute itself. Both
                                    // failure routes send the same error track event and pass the
                                    // throwable on.
                                    try {
                                        ActionExecutor.execute(
                                            ActionClient(
                                                this@CalculatorRouterActivity,
                                                true
                                            ),
                                            action
                                        ).onSuccess {
                                            trackEvent(
                                                TrackType.APP,
                                                TRACK_SUCCESS_REDIRECT_PATH
                                            )
                                            viewModel.processIntent(
                                                CalculatorRouterIntent.MobileActionResultIntent(
                                                    null
                                                )
                                            )
                                        }.onFailure {
                                            trackEvent(
                                                TrackType.APP,
                                                TRACK_ERROR_REDIRECT_PATH
                                            )
                                            viewModel.processIntent(
                                                CalculatorRouterIntent.MobileActionResultIntent(
                                                    it
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        trackEvent(
                                            TrackType.APP,
                                            TRACK_ERROR_REDIRECT_PATH
                                        )
                                        viewModel.processIntent(
                                            CalculatorRouterIntent.MobileActionResultIntent(
                                                e
                                            )
                                        )
                                    }
                                }
                            }

                            is CalculatorRouterEffect.LaunchDeeplinkForResult -> {
                                try {
                                    // The deeplink string becomes the intent's URI, and each query
                                    // parameter entry, when the map is present, is added as a
                                    // string extra before launch with no options.
                                    SafeIntent(this@CalculatorRouterActivity, Uri.parse(effect.deeplink)).apply {
                                        effect.queryParameters?.forEach { putExtra(it.key, it.value) }
                                        resultLauncher.launch(this, null)
                                    }
                                } catch (e: Exception) {
                                    // Parsing or launch failures are reported exactly like a
                                    // failed mobile action.
                                    trackEvent(
                                        TrackType.APP,
                                        TRACK_ERROR_REDIRECT_PATH
                                    )
                                    viewModel.processIntent(
                                        CalculatorRouterIntent.MobileActionResultIntent(
                                            e
                                        )
                                    )
                                }
                            }

                            is CalculatorRouterEffect.CloseScreen -> finish()
                            is CalculatorRouterEffect.ShowError -> showError(effect.error)
                        }
                    }
                }
            }
            // The redirect request goes out last, after the loading view is tracked, the back
            // callback is added and the effect collector is launched.
            processInitialIntent()
        } catch (exception: IllegalArgumentException) {
            // The ids passed here are placeholders, because showError overwrites journeyId and
            // flowId on the copy.
            showError(
                CalculatorRouterError(
                    journeyId = "",
                    flowId = "",
                    errorCode = ErrorCodes.CALCULATOR_ROUTER_VIEW_MODEL_FACTORY_ERROR.value.toInt(),
                    cause = exception.stackTraceToString()
                )
            )
            // Unlike the ShowError effect path, this path closes the router after opening the
            // error screen.
            finish()
        }
    }

    /**
     * The copy fills in the current journey id, uses "Unknown" when there is no flow id, and
     * records this activity's class name.
     */
    private fun showError(model: CalculatorRouterError) {
        val error = model.copy(
            journeyId = journeyId,
            flowId = flowId ?: "Unknown",
            activityName = CalculatorRouterActivity::class.java.name
        )
        val intent = Intent(this, CalculatorRouterErrorActivity::class.java).apply {
            putExtra(ERROR_MODEL_KEY, error)
        }
        // The router itself is not finished here, so it remains on the back stack under the error
        // screen.
        startActivity(intent)
    }

    /**
     * Every field comes from the launch intent's extras except data, which is the "data" query
     * parameter of the intent's URI and is null when there is no URI or no such parameter.
     */
    private fun processInitialIntent() {
        viewModel.processIntent(
            CalculatorRouterIntent.GetRedirectDeeplinkIntent(
                flowId = flowId,
                journeyId = journeyId,
                sourceAccountId = sourceAccountId,
                targetAccountId = targetAccountId,
                data = intent.data?.getQueryParameter(DATA_KEY),
                transferType = transferType,
                originOrigin = originOrigin
            )
        )
    }

    /**
     * Holds the intent extra keys, the collaborator scope and the tracking paths, which are shared
     * by tracking, error stamping and the initial request.
     */
    companion object {
        private const val FLOW_ID_KEY = "flow_id"
        private const val JOURNEY_ID_KEY = "journey_id"
        private const val FLOW_TYPE_ID_KEY = "flow_type_id"
        private const val DATA_KEY = "data"
        private const val ERROR_MODEL_KEY = "error_model"
        private const val SCOPE_WITHDRAW = "withdraw"
        private const val VIEW_SCREEN_LOADING_PATH = "/transfer/checkout/calculator_router/screen_loading"
        private const val TRACK_SUCCESS_REDIRECT_PATH = "/transfer/checkout/calculator_router/redirect_success"
        private const val TRACK_ERROR_REDIRECT_PATH = "/transfer/checkout/calculator_router/redirect_error"
    }
}
