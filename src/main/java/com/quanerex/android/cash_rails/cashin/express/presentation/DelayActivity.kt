/*
 * Shows a waiting screen for a cash-in, identified by a reference id read from the launching
 * intent. After setup, onCreate submits that id to DelayViewModel and collects two flows from it
 * on lifecycleScope. The UI-state flow fills the delay texts and animation, or builds an error
 * screen. The feedback flow renders a feedback view whose buttons are rewired here to track, pass
 * their target to h6.b and usually finish the activity.
 */
package com.quanerex.android.cash_rails.cashin.express.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.h6
import com.google.android.gms.internal.mlkit_vision_common.k8
import com.quanerex.android.cash_rails.cashin.R
import com.quanerex.android.cash_rails.cashin.databinding.DelayActivityBinding
import com.quanerex.android.cash_rails.cashin.express.ExpressModule
import com.quanerex.android.cash_rails.cashin.express.crowding.CrowdingStrings
import com.quanerex.android.cash_rails.commons.crowding.CrowdingTextResolver
import com.quanerex.android.cash_rails.commons.di.CommonsDiInitializer
import com.quanerex.android.cash_rails.commons.di.TracksHandlerProvider
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorScreenPresenter
import com.quanerex.android.cash_rails.commons.presentation.extension.setLottieAnimation
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackHandler
import com.quanerex.android.cash_rails.feedback.FeedbackRenderer
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackContactAction
import com.quanerex.android.cash_rails.feedback.model.FeedbackParams
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.errorhandler.v2.utils.ErrorScreenInfo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ExpressStorageKey

/**
 * Both collectors are started in onCreate before the submit event is sent, so emissions caused by
 * that event have a subscriber.
 */
internal class DelayActivity : CashBaseActivity() {

    companion object {
        /**
         * Shared by the feedback primary and secondary buttons. The click is tracked, any target
         * is passed to h6.b, and the activity finishes even when buttonAttrs or its target is
         * null.
         */
        private fun handleButtonClick(activity: DelayActivity, buttonAttrs: ButtonAttrs?) {
            activity.tracksHandler.track(buttonAttrs?.track)
            buttonAttrs?.target?.let { target ->
                h6.b(activity, target)
            }
            activity.finish()
        }
    }

    /**
     * Assigned in onCreate only after CommonsDiInitializer has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracksHandler: TrackHandler

    /**
     * Inflated against the content container with attachToRoot false, so the view is attached
     * once, by setContentView in onCreate.
     */
    private val binding: DelayActivityBinding by lazy {
        val rootView = layoutInflater.inflate(R.layout.cash_rails_cashin_express_delay_activity, getContentContainer(), false)
        DelayActivityBinding.bind(rootView)
    }

    /**
     * Scoped to this activity through ExpressModule's factory, so the same instance and its flows
     * survive a configuration change.
     */
    private val viewModel: DelayViewModel by viewModels {
        ExpressModule.delayViewModelFactory
    }

    /**
     * A reference_id query parameter on the intent's data URI wins over the extra of the same
     * name. For example, data ending in ?reference_id=42 yields "42" even when an extra is also
     * present. With neither present the value is an empty string, and that empty string is still
     * submitted.
     */
    private val referenceId: String by lazy {
        val data = intent.data
        data?.getQueryParameter("reference_id") ?: intent.getStringExtra("reference_id").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before provideTracksHandler so the handler can be provided; a null application
        // skips it.
        application?.let(CommonsDiInitializer::initialize)
        tracksHandler = TracksHandlerProvider.provideTracksHandler()

        // launchIn on lifecycleScope keeps this collection alive until the activity is destroyed,
        // including while it is stopped.
        k8.u(viewModel.uiState)
            .onEach { uiState ->
                when (uiState) {
                    is LoadingUiState -> {
                        // Runs in its own coroutine, so the track call after this block can run
                        // before the texts and animation are set.
                        lifecycleScope.launch {
                            binding.run {
                                titleText.text = CrowdingTextResolver.resolveText(CrowdingStrings, applicationContext, ExpressStorageKey.CASHIN_DELAY_TITLE)
                                descriptionText.text = CrowdingTextResolver.resolveText(CrowdingStrings, applicationContext, ExpressStorageKey.CASHIN_DELAY_DESCRIPTION)
                                delayLottieImage.setLottieAnimation("cashin_onboarding_steps_lottie_animation", delayLottieImage)
                            }
                        }
                        tracksHandler.track(uiState.trackAttrs)
                    }
                    is ErrorEvent -> {
                        // The error screen is built only when a content container exists. The
                        // message falls back to fixed text when the throwable or its message is
                        // null.
                        getContentContainer()?.run {
                            ErrorScreenPresenter(
                                parent = this@DelayActivity,
                                sourceFlow = "cashin",
                                errorAttrs = ErrorScreenInfo(
                                    moduleCode = "CSI",
                                    screenCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_PAYER.value,
                                    sourceScreen = this@DelayActivity.toString(),
                                    message = uiState.throwable?.message
                                        ?: "CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint"
                                ),
                                tracksHandler = tracksHandler,
                                containerView = this,
                                retryAction = {},
                                throwable = uiState.throwable,
                            )
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        // Only FeedbackLoadedState is handled; other states leave the screen as it is.
        k8.t(viewModel.feedbackState).onEach { feedbackUiState ->
            if (feedbackUiState is FeedbackLoadedState) {
                val uiModel = feedbackUiState.model
                // A null feedbackInfo renders nothing. Otherwise its buttons are copied with local
                // handlers. The close button tracks the original close button's attrs, passes the
                // fixed home link to h6.b and finishes. The primary and secondary buttons go
                // through handleButtonClick.
                uiModel.feedbackInfo()?.let { feedbackInfo ->
                    FeedbackRenderer(
                        FeedbackParams(
                            fragment = this,
                            parent = binding.root,
                            feedbackInfo = feedbackInfo.copy(
                                body = feedbackInfo.body?.map { body ->
                                    if (body is FeedbackBody.ReceiptFeedbackBody) {
                                        // Receipt bodies get a print handler that tracks and
                                        // passes the target but does not call finish, unlike the
                                        // other buttons.
                                        body.copy(
                                            buttonPrint = body.buttonPrint?.copy(
                                                eventHandler = { buttonAttrs ->
                                                    // Printing the receipt keeps the screen open
                                                    tracksHandler.track(buttonAttrs?.track)
                                                    buttonAttrs?.target?.let { target ->
                                                        h6.b(this, target)
                                                    }
                                                }
                                            )
                                        )
                                    } else {
                                        // Non-receipt bodies are kept as received.
                                        body
                                    }
                                },
                                closeButton = FeedbackButton(
                                    eventHandler = {
                                        feedbackInfo.closeButton?.let { closeButton ->
                                            tracksHandler.track(closeButton.buttonAttrs?.track)
                                        }
                                        h6.b(this, "exampleapp://home")
                                        finish()
                                    },
                                    buttonAttrs = null
                                ),
                                primaryButton = feedbackInfo.primaryButton?.copy(
                                    eventHandler = { buttonAttrs ->
                                        handleButtonClick(this, buttonAttrs)
                                    }
                                ),
                                secondaryButton = feedbackInfo.secondaryButton?.copy(
                                    eventHandler = { buttonAttrs ->
                                        handleButtonClick(this, buttonAttrs)
                                    }
                                ),
                            ),
                            trackingInfo = uiModel.trackingInfo(),
                            feedbackContactAction = if (uiModel.phone().takeIf { !it.isNullOrBlank() } != null &&
                                uiModel.email().takeIf { !it.isNullOrBlank() } != null
                            ) {
                                // Built only when both phone and email are non-blank, so orEmpty
                                // never supplies an empty value here. For example, phone "  " with
                                // a valid email yields no contact action.
                                FeedbackContactAction(
                                    fragmentContext = this,
                                    fragmentManager = supportFragmentManager,
                                    phoneNumber = uiModel.phone().orEmpty(),
                                    email = uiModel.email().orEmpty(),
                                )
                            } else {
                                // With no contact action, the renderer gets null for this
                                // parameter.
                                null
                            }
                        )
                    ).render()
                }
            }
        }.launchIn(lifecycleScope)

        // Because this runs in onCreate, an activity recreated after a configuration change
        // submits the same reference id again.
        viewModel.processUiEvent(SubmitUiEvent(referenceId = referenceId))
    }
}
