/*
 * Runs a QR cash-processing screen from a view model: onCreate inflates the layout, starts
 * collecting UI states and one-shot effects in lifecycleScope, starts the processing animation and
 * only then sends CreateOrder. Each state either shows loading, shows a tracked title and
 * subtitle, builds a feedback (congrats) screen from the state's congratsData, or shows an error
 * view whose retry re-sends CreateOrder or CheckOrder. The Exit effect opens the home deep link
 * and finishes the activity. The tracker and binding are set in onCreate before any collector is
 * launched, and the binding is dropped again in onDestroy.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.cash_rails.business_component.BusinessComponentLayouts
import com.quanerex.android.cash_rails.business_component.databinding.ProcessingQrBinding
import com.quanerex.android.cash_rails.business_component.processing.presentation.adapter.CongratsActionHandler
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.di.CommonsModule
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorRouter
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.extension.playLottie
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.feedback.FeedbackScreenBuilder
import com.quanerex.android.cash_rails.feedback.model.FeedbackBody
import com.quanerex.android.cash_rails.feedback.model.FeedbackButton
import com.quanerex.android.cash_rails.feedback.model.FeedbackConfig
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import com.quanerex.android.cash_rails.feedback.model.FeedbackInfo
import com.quanerex.android.cash_rails.feedback.model.FeedbackScreenKind
import com.quanerex.android.cash_rails.feedback.model.RatingParams
import com.quanerex.android.cash_rails.ui_component.CashBaseActivity
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.errorhandler.v2.utils.ErrorCodeContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.core.text.HtmlCompat

/**
 * Subclasses only supply the view model; all rendering, tracking and error routing for the
 * processing flow live here.
 */
abstract class ProcessingQrActivity : CashBaseActivity() {

    /**
     * Nullable so onDestroy can release the views; every access uses safe calls, so a state that
     * arrives after destruction touches no view.
     */
    private var binding: ProcessingQrBinding? = null
    /**
     * Provides the uiStates and uiEffect flows collected in onCreate and receives the CreateOrder
     * and CheckOrder events.
     */
    abstract val viewModel: ProcessingQrViewModel

    /**
     * Assigned in onCreate before the collectors are launched; showError also passes it to
     * ErrorRouter, so neither may run before onCreate.
     */
    private lateinit var track: TrackSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates only when no binding is held; the parent is contentRoot with attachToRoot
        // false, so the parent's layout params apply but the view is attached by setContentView
        // instead.
        if (binding == null) {
            binding = ProcessingQrBinding.bind(
                layoutInflater.inflate(
                    BusinessComponentLayouts.cash_rails_business_component_activity_processing_qr,
                    contentRoot,
                    false
                )
            )
        }
        setContentView(binding?.rootView)

        // Registers the application with ApplicationHolder ahead of the CommonsModule lookup on
        // the next line.
        application?.let { ApplicationHolder.setApplication(it) }
        track = CommonsModule.getTrackUtils()

        supportActionBar?.hide()

        // The when covers the empty, lottie, congrats and the two error states; each emission
        // replaces what the previous one showed.
        viewModel.uiStates()
            .onEach { uiState ->
                when (uiState) {
                    is ProcessingUiState.ShowEmptyUiState -> showLoadingScreen()
                    is ProcessingUiState.ShowLottieUiState -> {
                        // The track is sent before the loading view is removed and the texts
                        // change.
                        track.sendTrack(uiState.track)
                        removeLoadingScreen()

                        // Legacy HTML mode lets the view model send simple markup such as bold
                        // tags in the title and description.
                        binding?.processingTitle?.text =
                            HtmlCompat.fromHtml(uiState.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        binding?.processingSubtitle?.text =
                            HtmlCompat.fromHtml(uiState.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                    is ProcessingUiState.ShowCongratsUiState -> {
                        // Tracks may be null; their melidata event data, if present, is handed to
                        // the action handler and passed on to every button callback.
                        track.sendTrack(uiState.tracks)

                        // If the binding has no rootView, no feedback screen is built, but the
                        // loading view is still removed further down.
                        binding?.rootView?.let { rootView ->
                            val congratsActionHandler = CongratsActionHandler(
                                this@ProcessingQrActivity,
                                rootView,
                                uiState.tracks?.melidata?.eventData
                            )
                            val placeId = uiState.placeId
                            val featureId = uiState.featureId
                            // Rating survey is only offered when a place id is known
                            val ratingParams = if (placeId.length > 0) {
                                // The rating key depends on the feature: placeId "123" with
                                // REDBANC yields "cashout_redbanc", TECBAN yields
                                // "cashout_tecban", and EXPRESS, RAPIPAGO and PIX get an empty
                                // key.
                                RatingParams(
                                    this@ProcessingQrActivity,
                                    supportFragmentManager,
                                    placeId,
                                    when (featureId) {
                                        FeatureId.TECBAN -> "cashout_tecban"
                                        FeatureId.REDBANC -> "cashout_redbanc"
                                        FeatureId.EXPRESS, FeatureId.RAPIPAGO, FeatureId.PIX -> ""
                                    }
                                )
                            } else {
                                null
                            }
                            val congratsType = uiState.congratsType
                            val congratsData = uiState.congratsData
                            // SUCCESS builds a screen with a detail body and optional rating;
                            // every other status gets a header-only screen with different button
                            // styling.
                            when (congratsType) {
                                Status.SUCCESS -> {
                                    // The enum name, for example "TECBAN", is both the feature
                                    // name in the config and the value the branches below compare
                                    // against.
                                    val featureName = featureId.name
                                    val kind = FeedbackScreenKind.Success
                                    val image = CongratsActionHandler.buildFeedbackImage(
                                        congratsData.icon,
                                        congratsData.illustration,
                                        kind
                                    )
                                    val headerTitle = congratsData.headerTitle
                                    val description = congratsData.description
                                    // TECBAN gets a card whose first row is the highlighted title
                                    // and whose rows use detailCost and detailTransaction as
                                    // icons; other features get a titled detail list with a fixed
                                    // ATM icon on the number row and detailCost on the movement
                                    // row.
                                    val body: FeedbackBody = if (featureId.name == "TECBAN") {
                                        FeedbackBody.CashMainCardOne(
                                            null,
                                            null,
                                            listOf(
                                                FeedbackDescription(
                                                    title = congratsData.title,
                                                    highlighted = true
                                                ),
                                                FeedbackDescription(
                                                    title = congratsData.number,
                                                    subtitle = congratsData.numberSubtitle,
                                                    description = congratsData.numberDescription,
                                                    icon = congratsData.detailCost
                                                ),
                                                FeedbackDescription(
                                                    title = congratsData.movement,
                                                    description = congratsData.movementDescription,
                                                    icon = congratsData.detailTransaction
                                                )
                                            ),
                                            null
                                        )
                                    } else {
                                        FeedbackBody.IncomingDetailFeedbackBody(
                                            congratsData.title,
                                            listOf(
                                                FeedbackDescription(
                                                    title = congratsData.number,
                                                    subtitle = congratsData.numberSubtitle,
                                                    description = congratsData.numberDescription,
                                                    icon = "cash_feedbackscreen_qr_atm_icon"
                                                ),
                                                FeedbackDescription(
                                                    title = congratsData.movement,
                                                    description = congratsData.movementDescription,
                                                    icon = congratsData.detailCost
                                                )
                                            )
                                        )
                                    }
                                    val bodies = listOf(body)
                                    // No label means null attrs; for TECBAN the primary button is
                                    // TRANSPARENT, otherwise the hierarchy is left null for the
                                    // builder to decide.
                                    val primaryButtonAttrs = congratsData.primaryButtonLabel?.let { label ->
                                        ButtonAttrs(
                                            text = label,
                                            hierarchy = if (featureId.name == "TECBAN") AndesButtonHierarchy.TRANSPARENT else null,
                                            track = null
                                        )
                                    }
                                    // Read once, then captured by all three button lambdas, so
                                    // each click reports the same event data.
                                    val eventData = congratsActionHandler.eventData
                                    // The lambda only runs on click; the success handler receives
                                    // the feature and congratsData but no status.
                                    val primaryButton = FeedbackButton(
                                        { congratsActionHandler.onPrimaryButtonClick(featureId, congratsData, eventData) },
                                        primaryButtonAttrs
                                    )
                                    val secondaryButtonAttrs = congratsData.secondaryButtonLabel?.let { label ->
                                        ButtonAttrs(text = label, track = null)
                                    }
                                    val secondaryButton = FeedbackButton(
                                        { congratsActionHandler.onSecondaryButtonClick(featureId, congratsData, eventData) },
                                        secondaryButtonAttrs
                                    )
                                    // The close button carries attrs without text and routes to
                                    // onCloseClick with the feature and event data.
                                    val closeButton = FeedbackButton(
                                        { congratsActionHandler.onCloseClick(featureId, eventData) },
                                        ButtonAttrs(track = null)
                                    )
                                    val info = FeedbackInfo(
                                        title = headerTitle,
                                        description = description,
                                        bodies = bodies,
                                        primaryButton = primaryButton,
                                        secondaryButton = secondaryButton,
                                        closeButton = closeButton
                                    )
                                    // Only the success path passes ratingParams, so a rating
                                    // survey can appear only after a success with a non-empty
                                    // placeId.
                                    FeedbackScreenBuilder(
                                        FeedbackConfig(
                                            activity = congratsActionHandler.activity,
                                            rootView = congratsActionHandler.rootView,
                                            featureName = featureName,
                                            image = image,
                                            kind = kind,
                                            info = info,
                                            ratingParams = ratingParams
                                        )
                                    ).show()
                                }
                                else -> {
                                    // WARNING maps to Warning and ERROR to Error; any other
                                    // non-success status falls back to Neutral.
                                    val kind = when (congratsType) {
                                        Status.WARNING -> FeedbackScreenKind.Warning
                                        Status.ERROR -> FeedbackScreenKind.Error
                                        else -> FeedbackScreenKind.Neutral
                                    }
                                    val featureName = featureId.name
                                    val image = CongratsActionHandler.buildFeedbackImage(
                                        congratsData.icon,
                                        congratsData.illustration,
                                        kind
                                    )
                                    val headerTitle = congratsData.headerTitle
                                    val description = congratsData.description
                                    // Outside success, the primary button is always LOUD and the
                                    // secondary TRANSPARENT, whatever the feature.
                                    val primaryButtonAttrs = congratsData.primaryButtonLabel?.let { label ->
                                        ButtonAttrs(
                                            text = label,
                                            hierarchy = AndesButtonHierarchy.LOUD,
                                            track = null
                                        )
                                    }
                                    val eventData = congratsActionHandler.eventData
                                    val primaryButton = FeedbackButton(
                                        {
                                            // These handler overloads also receive congratsType,
                                            // so the click behaviour can differ between warning,
                                            // error and neutral screens.
                                            congratsActionHandler.onPrimaryButtonClick(
                                                congratsType,
                                                featureId,
                                                congratsData,
                                                eventData
                                            )
                                        },
                                        primaryButtonAttrs
                                    )
                                    val secondaryButtonAttrs = congratsData.secondaryButtonLabel?.let { label ->
                                        ButtonAttrs(
                                            text = label,
                                            hierarchy = AndesButtonHierarchy.TRANSPARENT,
                                            track = null
                                        )
                                    }
                                    val secondaryButton = FeedbackButton(
                                        {
                                            congratsActionHandler.onSecondaryButtonClick(
                                                congratsType,
                                                featureId,
                                                congratsData,
                                                eventData
                                            )
                                        },
                                        secondaryButtonAttrs
                                    )
                                    val closeButton = FeedbackButton(
                                        { congratsActionHandler.onCloseClick(congratsType, featureId, eventData) },
                                        ButtonAttrs(track = null)
                                    )
                                    // No body is given, so these screens show only the image,
                                    // header title, description and buttons.
                                    val info = FeedbackInfo(
                                        title = headerTitle,
                                        description = description,
                                        bodies = null,
                                        primaryButton = primaryButton,
                                        secondaryButton = secondaryButton,
                                        closeButton = closeButton
                                    )
                                    // No ratingParams are passed here, even when a placeId is
                                    // present.
                                    FeedbackScreenBuilder(
                                        FeedbackConfig(
                                            activity = congratsActionHandler.activity,
                                            rootView = congratsActionHandler.rootView,
                                            featureName = featureName,
                                            image = image,
                                            kind = kind,
                                            info = info
                                        )
                                    ).show()
                                }
                            }
                        }
                        // Runs after the feedback screen is shown, and also when rootView was
                        // missing.
                        removeLoadingScreen()
                    }
                    is ProcessingUiState.ShowErrorCreateOrderUiState -> {
                        // pathErrorTrack is passed as the throwable and the error code value as
                        // the context class name; retry re-sends CreateOrder.
                        showError(
                            uiState.pathErrorTrack,
                            uiState.errorCode.value
                        ) {
                            viewModel.processUiEvent(ProcessingUiEvent.CreateOrder)
                        }
                    }
                    is ProcessingUiState.ShowErrorCheckOrderUiState -> {
                        // Retry here sends CheckOrder, so a failed status check repeats the check
                        // rather than creating a new order.
                        showError(
                            uiState.pathErrorTrack,
                            uiState.errorCode.value
                        ) {
                            viewModel.processUiEvent(ProcessingUiEvent.CheckOrder)
                        }
                    }
                }
            }
            .launchIn(lifecycleScope)

        // Effects are collected apart from states, so Exit acts once per emission instead of being
        // part of the screen state.
        viewModel.uiEffect()
            .onEach { uiEffect ->
                when (uiEffect) {
                    is ProcessingUiEffect.Exit -> {
                        // Opens home first, then finishes, so this screen is not left on the back
                        // stack.
                        openDeepLink("exampleapp://home")
                        finish()
                    }
                }
            }
            .launchIn(lifecycleScope)

        // The animation starts at creation, independent of any state, and runs behind the loading
        // and title views.
        binding?.processingAnimation?.let { lottieView ->
            lottieView.playLottie("processing_qr_animation", lottieView)
        }

        // Sent last, so both collectors are already launched when the view model starts producing
        // the result of the order creation.
        viewModel.processUiEvent(ProcessingUiEvent.CreateOrder)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the views are not held beyond the activity; later safe
        // calls then do nothing.
        binding = null
    }

    /**
     * Removes the loading view, then builds an ErrorRouter inside contentRoot; the throwable's
     * message becomes the error track path and the activity's toString the origin, and block is
     * wrapped as the retry action.
     */
    fun showError(throwable: Throwable?, contextClass: String, block: () -> Unit) {
        removeLoadingScreen()
        // With no contentRoot the loading view is still removed but no error view appears and the
        // retry block is never offered.
        contentRoot?.let {
            ErrorRouter(
                this,
                "cashrails",
                ErrorCodeContext(
                    subTag = "CSH",
                    className = contextClass,
                    errorTrackPath = throwable?.message,
                    origin = toString()
                ),
                track,
                it,
                { block.invoke() },
                throwable
            )
        }
    }

    /**
     * The annotation is needed because onBackPressed is deprecated; the empty body makes back
     * presses do nothing on this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }
}
