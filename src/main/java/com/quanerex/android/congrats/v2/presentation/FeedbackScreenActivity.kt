/*
 * Renders a screen from a FeedbackModel passed in the launching intent and turns the view model's
 * effects into Android actions. The view model is built lazily from intent extras. The Compose
 * View draws the state, registers the back handler and forwards screenshot data and communication
 * updates to the view model as events. onEffect can retry a pay action, first tokenizing a typed
 * security code if needed, and then replace this screen with a fresh instance carrying the new
 * model; it can also show a state, open a link, run an action or ask for an app rating. Lifecycle
 * callbacks and a layout listener set and clear the shared StringLookupProvider's customContext.
 */
package com.quanerex.android.congrats.v2.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardform.presentation.extensions.KeyboardVisibilityListener
import com.quanerex.android.ccapcommons.extensions.canRequestAppRating
import com.quanerex.android.ccapcommons.extensions.screenshotData
import com.quanerex.android.ccapcommons.extensions.showState
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.congrats.communication.CongratsCommunication
import com.quanerex.android.congrats.integration.utils.resource.StringLookupProvider
import com.quanerex.android.congrats.model.action.PayDataManager
import com.quanerex.android.congrats.model.action.PayFlowMobileAction
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.ccapcommons.extensions.openDeeplink
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.track.FrictionInfo
import com.quanerex.android.congrats.v2.model.CvvTokenizationData
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEffect
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenEvent
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenState
import com.quanerex.android.congrats.v2.viewmodel.FeedbackScreenViewModel
import com.quanerex.android.merch_realestates.merchrealestates.webviewView.subscriptor.WebViewSubscriber
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.mp3.common.architecture.FujiActivity
import com.quanerex.android.mp3.common.architecture.FujiViewModelFactory
import com.quanerex.android.mp3.common.architecture.TransitionType
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeFieldState
import com.quanerex.android.smarttokenization.core.SmartTokenizationEngine
import com.quanerex.android.smarttokenization.core.model.CardToken
import com.quanerex.android.smarttokenization.core.model.SavedCardInfo
import com.quanerex.android.smarttokenization.core.model.SecurityCodeProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class FeedbackScreenActivity :
    FujiActivity<FeedbackScreenViewModel, FeedbackScreenState, FeedbackScreenEffect, FeedbackScreenEvent>(),
    WebViewSubscriber {

    override val team = "CFS"
    override val screen = FeedbackScreenActivity::class.java.name

    /**
     * Assigned only inside the view model factory, so it stays null until viewModel is first
     * accessed. The back callback reads this copy, not the view model's state.
     */
    private var feedbackModel: FeedbackModel? = null

    override val viewModel: FeedbackScreenViewModel by viewModels {
        FujiViewModelFactory {
            // The relaunch in the StartFlow branch writes the same "feedback_data" key, so a
            // retried payment's model reaches the new instance here. The safe cast yields null
            // when the extra is missing or has another type.
            feedbackModel = intent.getParcelableExtra("feedback_data") as? FeedbackModel
            FeedbackScreenViewModel(
                feedbackModel,
                intent.getParcelableExtra("error_screen_data") as? ErrorScreen,
                intent.getStringExtra("checkout_session_id"),
                PayDataManager.getInstance(this)
            )
        }
    }

    /**
     * NONE only when the intent explicitly sets "animated" to false. A missing extra counts as
     * true, and the relaunch sets it to true.
     */
    override val openTransitionType: TransitionType
        get() = if (transitionEnabled) TransitionType.DEFAULT else TransitionType.NONE

    private val transitionEnabled: Boolean by lazy {
        intent.getBooleanExtra("animated", true)
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // If no CollaboratorsShieldBehaviour is registered, the safe call skips this.
        behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java)?.supportOperators(true)
    }

    override fun extendsPageConfig(): WebkitPageConfig = WebkitPageConfig()

    // Back press runs the header's close action, if there is one
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is created enabled and is never disabled in this code, so it takes every
        // back press. With no header close action nothing happens and the activity stays open.
        // Only a successful action result is passed on, as AbortEvent.
        override fun handleOnBackPressed() {
            feedbackModel?.header?.closeAction?.let { closeAction ->
                closeAction.execute(this@FeedbackScreenActivity) { result -> result.onSuccess { viewModel.onEvent(FeedbackScreenEvent.AbortEvent(it)) } }
            }
        }
    }

    @Composable
    override fun View(paddingValues: PaddingValues, state: FeedbackScreenState) {
        FeedbackScreen(state)

        // Keyed on state.feedbackModel, so this runs again each time the model changes. It
        // registers the back callback against this activity's lifecycle and sends fresh screenshot
        // data.
        LaunchedEffect(state.feedbackModel) {
            onBackPressedDispatcher.addCallback(this@FeedbackScreenActivity, backPressedCallback)
            viewModel.onEvent(FeedbackScreenEvent.TakeScreenshotsEvent(screenshotData(this@FeedbackScreenActivity)))
        }

        // The Unit key means this subscribes only when View enters composition, not on every
        // recomposition. Each received value goes to the view model as TrackModelEvent.
        LaunchedEffect(Unit) {
            CongratsCommunication.subscribe(this@FeedbackScreenActivity) { viewModel.onEvent(FeedbackScreenEvent.TrackModelEvent(it)) }
        }
    }

    override fun onEffect(effect: FeedbackScreenEffect) {
        when (effect) {
            is FeedbackScreenEffect.StartFlow -> {
                // Runs in lifecycleScope, so the tokenization, the pay action and the delayed
                // relaunch are all cancelled if the activity is destroyed first.
                lifecycleScope.launch {
                    val action = effect.payAction
                    val securityCodeController = effect.securityCodeController

                    // The token is null in three cases: the action has no cvvTokenization, there
                    // is no security code controller, or tokenization fails. In each case the pay
                    // action below still runs, with a null token.
                    val cvTokenizationResult = action.cvvTokenization?.let {
                        if (securityCodeController != null) {
                            executeCvvTokenization(
                                this@FeedbackScreenActivity,
                                it,
                                action.checkoutSessionId,
                                securityCodeController
                            )
                        } else {
                            null
                        }
                    }

                    val result = ActionExecutor.state.execute(
                        ActionClient(this@FeedbackScreenActivity, true),
                        PayFlowMobileAction(
                            action.checkoutSessionId,
                            action.checkoutPaymentMethodId,
                            action.reauth,
                            action.remedyCount,
                            action.tokenization,
                            cvTokenizationResult,
                            action.cvvTokenization?.installments,
                            action.validationProgram,
                            action.extraData
                        )
                    )

                    // Both branches stop the primary button loading. On success, the result
                    // becomes the extras of a new instance of this activity, and this one
                    // finishes.
                    result.onFailure {
                        viewModel.onEvent(FeedbackScreenEvent.PrimaryButtonLoadingStoppedEvent)
                    }.onSuccess {
                        val feedbackModel = it as FeedbackModel
                        viewModel.onEvent(FeedbackScreenEvent.PrimaryButtonLoadingStoppedEvent)
                        // The 500 ms pause falls after loading stops and before the new instance
                        // starts.
                        delay(500)
                        val intent = Intent(this@FeedbackScreenActivity, FeedbackScreenActivity::class.java)
                        intent.putExtra("feedback_data", feedbackModel)
                        intent.putExtra("animated", true)
                        startActivity(intent)
                        finish()
                    }
                }
            }

            is FeedbackScreenEffect.ShowState -> {
                // The state is handed to showState first, then this screen closes.
                showState(this, effect.state)
                finish()
            }

            is FeedbackScreenEffect.Finish -> {
                finish()
            }

            is FeedbackScreenEffect.OpenUrl -> {
                openDeeplink(this, effect.url)
            }

            is FeedbackScreenEffect.TakeScreenshot -> {
                try {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The screenshots manager's capture (ScreenshotCapture) is not in the build yet:
                        // was ScreenshotCapture().capture(this@FeedbackScreenActivity, effect.data)
                        val result: Result<Unit> = Result.failure(UnsupportedOperationException("No screenshot capture for ${effect.data.viewId}"))
                        result.onSuccess {
                            Log.debug(this@FeedbackScreenActivity)
                        }.onFailure {
                            Log.errorSecondary(this@FeedbackScreenActivity)
                        }
                    }
                } catch (exception: Throwable) {
                    viewModel.onEvent(FeedbackScreenEvent.TrackErrorEvent(FrictionInfo("${FeedbackScreenActivity::class.java.name}: Error taking screenshot", exception.message ?: "Unknown error")))
                }
            }

            is FeedbackScreenEffect.ExecuteAction -> {
                // Only success is reported, as AutoReturnTrackEvent; a failed action is dropped.
                effect.action.execute(this) { result -> result.onSuccess { viewModel.onEvent(FeedbackScreenEvent.AutoReturnTrackEvent(it)) } }
            }

            is FeedbackScreenEffect.RequestAppRating -> {
                lifecycleScope.launch {
                    // When a rating can't be requested, this logs and returns without running the
                    // rater action.
                    if (!canRequestAppRating(this@FeedbackScreenActivity)) {
                        Log.debug(this@FeedbackScreenActivity)
                        return@launch
                    }

                    val eventTrigger = "CHECKOUT_CONGRATS_PAYMENT_APPROVED"
                    val result = ActionExecutor.execute(
                        ActionClient(this@FeedbackScreenActivity, false),
                        Uri.parse("mercadopago://apprater/add_event?event=$eventTrigger")
                    )

                    result.onSuccess {
                        Log.debug(this@FeedbackScreenActivity)
                    }.onFailure {
                        Log.errorSecondary(this@FeedbackScreenActivity)
                    }
                }
            }
        }
    }

    /**
     * A new engine is built on every call from the CvvTokenization data. A null site id becomes an
     * empty string. Returns null when tokenize fails (getOrNull) or its result has no card token.
     */
    private suspend fun executeCvvTokenization(
        context: Context,
        data: CvvTokenizationData,
        checkoutSessionId: String,
        securityCodeController: SecurityCodeFieldState
    ): CardToken? {
        val engine = SmartTokenizationEngine.EngineBuilder(
            context, data.flow, data.productId, data.checkoutId, null, AuthenticationFacade.getSiteId().orEmpty()
        ).build()
        // Reads the field's value at the moment the effect is handled, not when it was typed.
        val cvv = securityCodeController.valueState.value

        // The security code length is taken from the typed value: for "123" the length passed is
        // 3.
        return engine.tokenize(
            SavedCardInfo(data.cardId, cvv, null, SecurityCodeProperties(CVV_MODE, cvv.length, ""), "", ""), null
        ).getOrNull()?.cardToken
    }

    override fun onStart() {
        super.onStart()
        val rootView = window.decorView.rootView
        // A new listener is added on every onStart. Its first callback sets customContext to this
        // activity, and its second clears it.
        rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
            KeyboardVisibilityListener(
                rootView,
                {
                    StringLookupProvider.getInstance().customContext = this
                }, {
                    StringLookupProvider.getInstance().customContext = null
                },
                1
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Sent on every stop, including when this screen finishes or is covered by another
        // activity.
        viewModel.onEvent(FeedbackScreenEvent.AppBackgroundEvent)
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this keeps the shared StringLookupProvider pointing at this
        // activity only between resume and pause, apart from the layout listener's own updates.
        StringLookupProvider.getInstance().customContext = this
        // Sent on every resume, including the first, after customContext has been set.
        viewModel.onEvent(FeedbackScreenEvent.UserActiveEvent(this))
    }

    override fun onPause() {
        super.onPause()
        StringLookupProvider.getInstance().customContext = null
    }

    companion object {
        /** The typed security code is always sent (the engine's non-optional mode). */
        private const val CVV_MODE = "mandatory"
    }

}
