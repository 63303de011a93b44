/*
 * Shows a waiting screen for the express cash-in flow and switches to a feedback screen when the
 * view model asks for it. onCreate sets the layout, prepares tracking and hides navigation, then
 * collects two flows from DelayScreenViewModel: uiState, whose loading state fills the title,
 * description and animation and whose error state goes to ErrorHandler, and uiEvents, whose
 * feedback event builds a FeedbackScreen. Only after both collectors are running is the init event
 * with the origin parameter sent. Every feedback button is rerouted to handleButtonAction, which
 * tracks the press, may navigate and then closes the activity.
 */
package com.quanerex.android.cash_rails.cashin.express.presentation.delay

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.j6
import com.google.android.gms.internal.mlkit_vision_common.k6
import com.quanerex.android.cash_rails.cashin.databinding.ActivityDelayBinding
import com.quanerex.android.cash_rails.cashin.express.crowding.ExpressCrowding
import com.quanerex.android.cash_rails.commons.di.CommonsDependencies
import com.quanerex.android.cash_rails.commons.di.TrackingDependencies
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorHandler
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TracksHandler
import com.quanerex.android.cash_rails.feedback.FeedbackScreen
import com.quanerex.android.cash_rails.feedback.model.FeedbackAttrs
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackBottomSheet
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.commons.core.behaviour.navigation.NavigationExtension
import com.quanerex.android.errorhandler.v2.utils.ErrorInfo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.ExpressStorageKey

class DelayActivity : CashBaseActivity() {

    private companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Inflated on first use, which is the setContentView call in onCreate; later accesses reuse
     * the same views.
     */
    private val binding by lazy { ActivityDelayBinding.inflate(layoutInflater) }

    /**
     * Assigned in onCreate before either flow is collected; both state branches and
     * handleButtonAction read it, so reaching them earlier would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var tracksHandler: TracksHandler

    /**
     * The factory runs only when no ViewModel exists yet for this activity, so a recreated
     * activity keeps the first repository instead of building a new one.
     */
    private val viewModel: DelayScreenViewModel by viewModels {
        DelayScreenModule.create(DelayScreenRepository())
    }

    /**
     * Read lazily at its first use, the init event at the end of onCreate.
     */
    private val originParam by lazy { getParam(DELAY_ORIGIN) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Commons dependencies are initialised on the application before the tracks handler is
        // fetched below; when application is null this step is skipped.
        application?.run { CommonsDependencies.init(this) }

        tracksHandler = TrackingDependencies.provideTracksHandler()

        supportActionBar?.hide()
        supportActionBar?.elevation = 0f

        // Nothing happens when no NavigationExtension component is available.
        getComponent(NavigationExtension::class.java)?.disableNavigation()

        viewModel.uiState.onEach {
            when (it) {
                is DelayErrorState -> {
                    val throwable = it.error
                    val container = getErrorContainer()

                    // With no error container the error state is dropped and no ErrorHandler is
                    // built.
                    if (container != null) {
                        // The throwable's own message wins; the fixed text is used only when the
                        // throwable or its message is null.
                        ErrorHandler(
                            this,
                            "cashin",
                            ErrorInfo(
                                teamCode = "CSI",
                                errorCode = ErrorCode.FETCH_REVIEW_AND_CONFIRM_PAYER.value,
                                errorMessage = throwable?.message
                                    ?: "CHECK CASHIN PAYER - Error to get data from v2/check_cashin payer endpoint",
                                screenName = this.toString(),
                            ),
                            tracksHandler,
                            container,
                            {},
                            throwable,
                        )
                    }
                }

                is DelayLoadingState -> {
                    showProgressScreen()
                    // Each loading state both redraws the progress content and reports its own
                    // tracks.
                    tracksHandler.track(it.tracks)
                }
            }
        }.launchIn(lifecycleScope)

        viewModel.uiEvents.onEach { event ->
            when (event) {
                is DelayFeedbackEvent -> {
                    val attrs = event.delayFeedbackScreenConfig
                    // A feedback event without feedbackInfo shows nothing.
                    attrs.feedbackInfo?.let { config ->
                        val modifiedBodyItems = config.body?.map { item ->
                            when (item) {
                                is FeedbackBody.ReceiptFeedbackBody -> {
                                    // Only receipt items are rebuilt, and only their print button;
                                    // other body items pass through unchanged, and a receipt
                                    // without a print button stays without one.
                                    item.copy(
                                        buttonPrint = item.buttonPrint?.copy(
                                            actionLink = { handleButtonAction(it) }
                                        )
                                    )
                                }
                                else -> item
                            }
                        }
                        val modifiedPrimaryButton = config.primaryButton?.copy(
                            actionLink = { handleButtonAction(it) }
                        )
                        val modifiedSecondaryButton = config.secondaryButton?.copy(
                            actionLink = { handleButtonAction(it) }
                        )
                        // Unlike the primary and secondary buttons, which stay null when absent, a
                        // tertiary button is always added with null attrs, replacing whatever the
                        // config held, so its action also ends in handleButtonAction.
                        val modifiedTertiaryButton = FeedbackButton(
                            actionLink = { handleButtonAction(it) },
                            attrs = null
                        )

                        // copy keeps every other field of the config and swaps in the rerouted
                        // body and buttons.
                        val replaceWithFeedbackScreenConfig = config.copy(
                            body = modifiedBodyItems,
                            primaryButton = modifiedPrimaryButton,
                            secondaryButton = modifiedSecondaryButton,
                            tertiaryButton = modifiedTertiaryButton
                        )

                        val wrapper = binding.root
                        val header = attrs.header
                        // The bottom sheet is only offered when both of its texts are present
                        val bottomSheet = if (!attrs.bottomSheetTitle.isNullOrBlank() &&
                            !attrs.bottomSheetContent.isNullOrBlank()
                        ) {
                            FeedbackBottomSheet(
                                this,
                                supportFragmentManager,
                                attrs.bottomSheetTitle,
                                attrs.bottomSheetContent
                            )
                        } else {
                            null
                        }
                        FeedbackScreen(
                            FeedbackAttrs(
                                this,
                                wrapper,
                                header = header,
                                feedbackInfo = replaceWithFeedbackScreenConfig,
                                bottomSheet = bottomSheet
                            )
                        ).show()
                    }
                }
            }
        }.launchIn(lifecycleScope)

        // Sent after both collectors are attached so the states and events produced for this
        // origin are observed.
        viewModel.processUiEvent(UiEventInit(originParam))
    }

    private fun showProgressScreen() {
        // Runs in a coroutine tied to the activity lifecycle, so it is cancelled if the activity
        // is destroyed before it finishes.
        lifecycleScope.launch {
            binding.run {
                // Both texts are looked up by storage key through the application context rather
                // than the activity.
                delayTitle.text = ExpressCrowding.getText(
                    context = this@DelayActivity.applicationContext,
                    crowdingKey = ExpressStorageKey.CASHIN_DELAY_TITLE
                )
                delayDescription.text = ExpressCrowding.getText(
                    context = this@DelayActivity.applicationContext,
                    crowdingKey = ExpressStorageKey.CASHIN_DELAY_DESCRIPTION
                )
                j6.k(
                    delayLottieImage,
                    "cashin_onboarding_steps_lottie_animation",
                    delayLottieImage
                )
            }
        }
    }

    /**
     * Tracking runs even for a null button, passing a null track; navigation happens only when a
     * target exists, and finish is always called, so any feedback button closes this screen. For
     * example, a button with a track but no target records the track and just finishes.
     */
    fun handleButtonAction(button: ButtonAttrs?) {
        tracksHandler.track(button?.track)
        button?.target?.let { k6.b(this, it) }
        finish()
    }
}
