/*
 * Shows a waiting screen for the cash-in payer flow, then sends the user to a feedback screen or
 * an error screen, depending on what the view model emits. onCreate inflates the layout, sets up
 * the tracker and starts two collectors tied to the lifecycle, and only after that sends the
 * initial event with the "source_id" intent extra. Progress states fill the title, description and
 * animation from crowding resources. Error states go to ErrorRouter. The feedback effect rebuilds
 * the feedback info with this activity's click handlers before building the screen. Every track
 * call goes through tracksHandler, so it must be set first.
 */
package com.quanerex.android.cash_rails.express_payer.presentation.delay

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcButton.DispatchLambda
import com.quanerex.android.cash_rails.commons.crowding.CrowdingProvider
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressCrowdingStore
import com.quanerex.android.cash_rails.commons.crowding.express.ExpressStorageKey
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.di.DependencyFactory
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.errorHandler.cashin.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.playLottie
import com.quanerex.android.cash_rails.commons.presentation.track.model.MelidataAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackType
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.express_payer.databinding.DelayBinding
import com.quanerex.android.cash_rails.feedback.FeedbackScreenBuilder
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.RatingParams
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class DelayActivity : CashBaseActivity() {

    /**
     * The lazy binding is first created by setContentView in onCreate and reused by the observers
     * and showProgressScreen, so every write reaches the view that is on screen.
     */
    private val binding: DelayBinding by lazy { DelayBinding.inflate(layoutInflater) }
    private val viewModel: DelayViewModel by viewModels(factoryProducer = DependencyFactory(8))

    /**
     * Read lazily from the launching intent. It is null when the extra is absent and is passed as
     * is into the initial event.
     */
    private val sourceId by lazy { intent.getStringExtra("source_id") }

    /**
     * Assigned in onCreate before any collector starts. A track sent before that assignment would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var tracksHandler: TrackSender

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        setContentView(binding.root)

        // Publishes the application to the shared holder each time an instance is created. The let
        // skips this step when application is null.
        application?.let { app ->
            ApplicationHolder.application = app
        }

        tracksHandler = CommonsModule.getTrackUtils()
        supportActionBar?.hide()
        // Uses DEFAULT_FLAG, which is 0, so the hidden bar has no elevation.
        supportActionBar?.elevation = DEFAULT_FLAG.toFloat()

        // Fails when a navigation component is attached to this activity.
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }

        // The collectors are attached before the initial event is processed, so that event's
        // results are observed by this activity.
        setupUiStatesObserver()

        viewModel.processUiEvent(UiEvent.InitialUiEvent(sourceId = sourceId))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back to the activity from the background records
        // another view track.
        TrackAttrs(TrackType.VIEW, MelidataAttrs("/cash_in/payer/delay", null), null).tracks()
    }

    /**
     * Sends the button's track and opens its deep link only when target is non-null. It finishes
     * the activity in every case, even when buttonAttrs is null.
     */
    fun onActionClicked(buttonAttrs: ButtonAttrs?) {
        buttonAttrs?.track.tracks()
        buttonAttrs?.target?.let { openDeepLink(this, it) }
        finish()
    }

    private fun setupUiStatesObserver() {
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is UiState.ProgressUiState -> {
                        showProgressScreen()

                        // showProgressScreen only launches a coroutine, so this track can be sent
                        // before the texts are set.
                        uiState.track.tracks()
                    }
                    is UiState.ShowErrorUiState -> {
                        val error = uiState.error
                        // When contentRoot is null, no error screen is shown. The detail falls
                        // back to the fixed message when either the error or its message is null.
                        contentRoot?.let {
                            ErrorRouter(
                                context = this,
                                flowId = "cashin",
                                errorCodeContext = ErrorCodeContext(
                                    owner = "CSI",
                                    errorValue = ErrorCode.FETCH_REVIEW_AND_CONFIRM_PAYER.value,
                                    screen = this.toString(),
                                    detail = error?.message
                                        ?: "CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint"
                                ),
                                tracker = tracksHandler,
                                view = it,
                                stringProvider = DependencyFactory(9),
                                throwable = error
                            )
                        }
                    }
                }
            }.launchIn(lifecycleScope)

        viewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is UiEffect.GoToFeedbackUiEffect -> {
                        val feedbackScreenState = uiEffect.feedback
                        // Returns only from this emission and leaves the collector running. No
                        // feedback screen is built when feedbackInfo is null.
                        val feedbackInfo = feedbackScreenState.feedbackInfo ?: return@onEach

                        // Only receipt bodies are rewritten, so that their print button gets a
                        // handler bound to this activity. Other bodies pass through unchanged, a
                        // null print button stays null, and a null body list stays null.
                        val customBody = feedbackInfo.body?.map { feedbackBody ->
                            (feedbackBody as? FeedbackBody.ReceiptFeedbackBody)?.run {
                                copy(
                                    buttonPrint = buttonPrint?.copy(
                                        action = ButtonClickHandler(this@DelayActivity, 2)
                                    )
                                )
                            } ?: feedbackBody
                        }

                        // A null primary button stays null. copy keeps every field except action.
                        val customPrimaryButton = feedbackInfo.primaryButton?.copy(
                            action = ButtonClickHandler(this, 0)
                        )

                        val customSecondaryButton = feedbackInfo.secondaryButton?.copy(
                            action = ButtonClickHandler(this, 1)
                        )

                        // Always replaces the tertiary button, whatever feedbackInfo carried, with
                        // one whose action is bound to this activity and to feedbackInfo.
                        val customLinkFeedbackButton = FeedbackButton(
                            DispatchLambda(this, feedbackInfo, 4),
                            null
                        )

                        val customFeedbackInfo = feedbackInfo.copy(
                            body = customBody,
                            primaryButton = customPrimaryButton,
                            secondaryButton = customSecondaryButton,
                            tertiaryButton = customLinkFeedbackButton
                        )

                        val rootView = binding.root
                        val feedbackScreenKind = feedbackScreenState.feedBackType
                        val feedbackConfig = FeedbackConfig(
                            context = this,
                            rootView = rootView,
                            feedbackInfo = customFeedbackInfo,
                            feedbackScreenKind = feedbackScreenKind,
                            ratingParams = if (!feedbackScreenState.placeId.isNullOrBlank() && !feedbackScreenState.flowId.isNullOrBlank()
                            ) {
                                RatingParams(
                                    context = this,
                                    supportFragmentManager = supportFragmentManager,
                                    placeId = feedbackScreenState.placeId,
                                    flowId = feedbackScreenState.flowId
                                )
                            } else {
                                null
                            }
                        )
                        // The screen is built on binding.root, the same view this activity shows.
                        FeedbackScreenBuilder(feedbackConfig).build()
                    }
                }
            }.launchIn(lifecycleScope)
    }

    private fun showProgressScreen() {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed and
        // never writes to views that are gone.
        lifecycleScope.launch {
            binding.delayTitle.text = CrowdingProvider.getCrowdingResource(
                crowdingStore = ExpressCrowdingStore,
                context = applicationContext,
                key = ExpressStorageKey.CASHIN_DELAY_TITLE
            )
            binding.delayDescription.text = CrowdingProvider.getCrowdingResource(
                crowdingStore = ExpressCrowdingStore,
                context = applicationContext,
                key = ExpressStorageKey.CASHIN_DELAY_DESCRIPTION
            )
            binding.delayLottieImage.playLottie(
                "cashin_onboarding_steps_lottie_animation",
                binding.delayLottieImage
            )
        }
    }

    /**
     * Declared on a nullable receiver, so optional tracks such as buttonAttrs?.track can call it
     * directly. A null receiver is passed to sendTrack unchanged.
     */
    private fun TrackAttrs?.tracks() {
        tracksHandler.sendTrack(this)
    }

    companion object {
        /**
         * Used only as the action bar elevation in onCreate.
         */
        const val DEFAULT_FLAG = 0
    }
}
