/*
 * Reads the transfer's parameters from the launch intent, asks the view model for a redirect and
 * carries out each effect the view model emits: running a mobile action, opening a deeplink for a
 * result, showing an error screen or closing. Each launch outcome goes back to the view model as a
 * MobileActionResultIntent, with null when it worked and the exception when it failed. Tracking
 * events use the same processIntent path, with the flow, journey and flow type ids attached.
 * Effects are collected only while the activity is at least STARTED. If creating the view model
 * throws IllegalArgumentException, an error screen is started and the activity finishes.
 */
package com.quanerex.android.transferscheckout.calculatorrouter.presentation.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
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
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActivityBehaviour
import com.quanerex.android.transferscheckout.calculatorrouter.domain.models.CalculatorRouterError
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.effects.CalculatorRouterEffect
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.intents.CalculatorRouterIntent
import com.quanerex.android.transferscheckout.calculatorrouter.presentation.viewmodels.CalculatorRouterBaseViewModel
import com.quanerex.android.transferscheckout.commons.errorscreenhandler.ErrorCodes
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CalculatorRouterRestyledActivity : AbstractActivity() {

    /**
     * Unlike the other extras this one stays nullable: the factory receives it as an empty string,
     * tracking passes it on as it is, and launchErrorScreen replaces null with "Unknown".
     */
    private val flowId by lazy { intent.getStringExtra(FLOW_ID_KEY) }
    private val journeyId by lazy { intent.getStringExtra(JOURNEY_ID_KEY).orEmpty() }
    private val originAccount by lazy { intent.getStringExtra(ORIGIN_ACCOUNT_KEY).orEmpty() }
    private val destinationAccount by lazy { intent.getStringExtra(DESTINATION_ACCOUNT_KEY).orEmpty() }
    private val amount by lazy { intent.getStringExtra(AMOUNT_KEY).orEmpty() }
    private val currencyId by lazy { intent.getStringExtra(CURRENCY_ID_KEY).orEmpty() }
    private val paymentMethod by lazy { intent.getStringExtra(PAYMENT_METHOD_KEY).orEmpty() }
    private val flowTypeId by lazy { intent.getStringExtra(FLOW_TYPE_ID_KEY).orEmpty() }

    /**
     * Created lazily on first access, which happens inside the try in onCreate, so a factory that
     * throws IllegalArgumentException is caught there.
     */
    private val viewModel: CalculatorRouterBaseViewModel by viewModels {
        CalculatorRouterBaseViewModelFactory
            .getInstance(
                this@CalculatorRouterRestyledActivity,
                flowId.orEmpty()
            )
    }

    /**
     * Registered while the activity is being constructed, because the result API requires
     * registration before the activity reaches STARTED. The callback ignores the result code and
     * data, so any return from the launched screen, including a cancel, sends the same null result
     * as a successful action.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult()
    ) {
        viewModel.processIntent(intent = CalculatorRouterIntent.MobileActionResultIntent(null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is set before any work starts, so the themed screen is already showing while the
        // redirect is resolved.
        setContent(
            content = CalculatorRouterActivityComposables.themeWrapperLambda
        )

        try {
            // First use of the view model, which is what triggers its creation.
            viewModel.saveGeolocation(journeyId = journeyId)

            trackEvent(
                type = TrackType.VIEW,
                path = "/transfer/checkout/calculator_router/screen_loading"
            )

            onBackPressedDispatcher.addCallback(this, CalculatorRouterRestyledBackCallback())

            // repeatOnLifecycle cancels the collector when the activity stops and restarts it on
            // the next start, so effects are not handled while the activity is in the background.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.effect.collectLatest { effect ->
                        when (effect) {
                            is CalculatorRouterEffect.LaunchMobileAction -> {
                                // Runs in its own lifecycleScope coroutine, so collectLatest
                                // receiving a newer effect, or the activity stopping, does not
                                // cancel an action already running; it ends only when the activity
                                // is destroyed.
                                lifecycleScope.launch {
                                    try {
                                        val result = ActionExecutor.execute(
                                            ActionClient(
                                                this@CalculatorRouterRestyledActivity,
                                                true
                                            ),
                                            effect.action
                                        )
                                        // A Result is either a success or a failure, so only one
                                        // of this branch and the exceptionOrNull branch below runs
                                        // for a given result.
                                        if (result.isSuccess) {
                                            trackEvent(
                                                type = TrackType.APP,
                                                path = "/transfer/checkout/calculator_router/redirect_success"
                                            )
                                            viewModel.processIntent(CalculatorRouterIntent.MobileActionResultIntent(null))
                                        }

                                        result.exceptionOrNull()?.let {
                                            trackEvent(
                                                type = TrackType.APP,
                                                path = "/transfer/checkout/calculator_router/redirect_error"
                                            )
                                            viewModel.processIntent(
                                                CalculatorRouterIntent.MobileActionResultIntent(
                                                    it
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // Covers exceptions thrown by execute itself, as opposed
                                        // to failures returned inside the Result; both are tracked
                                        // and reported the same way.
                                        trackEvent(
                                            type = TrackType.APP,
                                            path = "/transfer/checkout/calculator_router/redirect_error"
                                        )
                                        viewModel.processIntent(CalculatorRouterIntent.MobileActionResultIntent(e))
                                    }
                                }
                            }

                            is CalculatorRouterEffect.LaunchDeeplinkForResult -> {
                                try {
                                    val intent =
                                        SafeIntent(this@CalculatorRouterRestyledActivity, Uri.parse(effect.deeplink))
                                    // Each query parameter entry is added to the intent as an
                                    // extra under its key.
                                    effect.queryParameters?.forEach { (key, value) ->
                                        intent.putExtra(key, value)
                                    }
                                    resultLauncher.launch(intent, null)
                                } catch (e: Exception) {
                                    // Parsing the deeplink or launching it can throw, for example
                                    // when no activity handles it; such failures are reported like
                                    // a failed mobile action instead of crashing.
                                    trackEvent(
                                        type = TrackType.APP,
                                        path = "/transfer/checkout/calculator_router/redirect_error"
                                    )
                                    viewModel.processIntent(CalculatorRouterIntent.MobileActionResultIntent(e))
                                }
                            }

                            is CalculatorRouterEffect.ShowError -> launchErrorScreen(effect.error)
                            is CalculatorRouterEffect.CloseScreen -> finish()
                        }
                    }
                }
            }

            // Sent last, after the back callback and the effect collector are in place.
            loadCalculatorRouter()
        } catch (e: IllegalArgumentException) {
            // The view model could not be created
            launchErrorScreen(
                CalculatorRouterError(
                    journeyId = "",
                    flowId = "",
                    errorCode = ErrorCodes.CALCULATOR_ROUTER_VIEW_MODEL_FACTORY_ERROR.value.toInt(),
                    stackTrace = e.stackTraceToString()
                )
            )
            // The error activity is started before this one finishes, so the user is left on the
            // error screen.
            finish()
        }
    }

    private fun loadCalculatorRouter() {
        // flowId is passed as it is, possibly null, while every other field defaults to an empty
        // string.
        viewModel.processIntent(
            intent = CalculatorRouterIntent.GetRedirectDeeplinkIntent(
                flowId = flowId,
                journeyId = journeyId,
                originAccount = originAccount,
                destinationAccount = destinationAccount,
                amount = amount,
                currencyId = currencyId,
                paymentMethod = paymentMethod
            )
        )
    }

    private fun trackEvent(type: TrackType, path: String) {
        // Every event carries the same three params; flow_id may be null when the extra was
        // missing.
        viewModel.processIntent(
            intent = CalculatorRouterIntent.SendTrackIntent(
                type = type,
                path = path,
                params = mapOf(
                    "flow_id" to flowId,
                    "journey_id" to journeyId,
                    "flow_type_id" to flowTypeId
                )
            )
        )
    }

    private fun launchErrorScreen(error: CalculatorRouterError) {
        // The copy always overrides the ids and the screen name with this activity's values, so
        // the empty ids set in the factory-failure path are replaced here with whatever the extras
        // supplied.
        val errorModel = error.copy(
            journeyId = journeyId,
            flowId = flowId ?: "Unknown",
            screenName = CalculatorRouterRestyledActivity::class.java.name
        )

        startActivity(
            Intent(this, CalculatorRouterErrorRestyledActivity::class.java).apply {
                putExtra("error_model", errorModel)
            }
        )
    }

    companion object

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        // Asks for the "withdraw" scope only when a collaborator component is available; with no
        // component this step is skipped without error.
        val collaboratorComponent: CollaboratorComponent? =
            getComponent(CollaboratorComponent::class.java)
        collaboratorComponent?.requiredScopes("withdraw")
        super.onBehavioursCreated(behaviourCollection)
        // Added after super.onBehavioursCreated, so this restyling behaviour comes after the
        // behaviours the base activity registers.
        behaviourCollection.addBehaviour(
            RestylingMigrationActivityBehaviour(
                RestylingMigrationActivityBehaviour.Version2.RestyledSetup()
            )
        )
    }
}
