/*
 * Takes one kind of observed event per instance, chosen by the integer given at construction, and
 * applies it to the owning feedback screen fragment. The main path turns a FeedbackModel into an
 * AndesFeedbackScreenView. It builds a header, a body of row views and a footer button group,
 * swaps the result into the fragment's container, then starts print tracking, screenshots and a
 * tracking span. The other event kinds go to the fragment: auto-return callbacks, screenshot
 * capture, track payloads, pay-button animation states, survey intercepts, error screens, keyboard
 * listeners, pay-button events and header asset updates. All state lives on the fragment (current
 * model, animation flags, pay button, footer buttons), so every observer built for one fragment
 * reads and writes the same fields.
 */
package com.quanerex.android.congrats.presentation.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope

import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttongroup.AndesButtonGroup
import com.quanerex.android.andesui.buttongroup.distribution.AndesButtonGroupDistribution
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.feedback.screen.AndesFeedbackScreenView
import com.quanerex.android.andesui.feedback.screen.actions.AndesFeedbackScreenActions
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenAsset
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenHeader
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenText
import com.quanerex.android.andesui.feedback.screen.header.AndesFeedbackScreenTextDescription
import com.quanerex.android.andesui.feedback.screen.type.AndesFeedbackScreenType
import com.quanerex.android.andesui.thumbnail.badge.type.AndesThumbnailBadgeType
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardform.presentation.extensions.KeyboardVisibilityListener
import com.quanerex.android.ccapcommons.extensions.createLinearLayout
import com.quanerex.android.ccapcommons.extensions.getPlatform
import com.quanerex.android.ccapcommons.extensions.setMarginsOptional
import com.quanerex.android.ccapcommons.extensions.show
import com.quanerex.android.ccapcommons.features.exploding.integration.ExplodingButtonAnimator
import com.quanerex.android.ccapcommons.features.exploding.model.Status
import com.quanerex.android.ccapcommons.platform.model.Platform
import com.quanerex.android.ccapsdui.model.action.CustomAction
import com.quanerex.android.ccapsdui.model.action.execute
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.congrats.R
import com.quanerex.android.congrats.communication.AutoReturnLabelCallback
import com.quanerex.android.congrats.communication.CloseKeyBoardEvent
import com.quanerex.android.congrats.communication.CommunicationEvent
import com.quanerex.android.congrats.communication.FeedbackEventPayload
import com.quanerex.android.congrats.communication.PayButtonEvent
import com.quanerex.android.congrats.communication.StartKeyBoardEvent
import com.quanerex.android.congrats.di.DependencyProvider
import com.quanerex.android.congrats.integration.communication.AnimationEventHandler
import com.quanerex.android.congrats.integration.communication.PaymentEventHandler
import com.quanerex.android.congrats.internal.datasource.TrackingSpan
import com.quanerex.android.congrats.model.config.SurveyConfig
import com.quanerex.android.congrats.model.error.ErrorScreen
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.ScreenType
import com.quanerex.android.congrats.model.remedies.silverbullet.SilverBulletRow
import com.quanerex.android.congrats.model.row.autoreturn.AutoReturnRow
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import com.quanerex.android.congrats.model.row.crossseling.CrossSellingRow
import com.quanerex.android.congrats.model.row.downloadapp.DownloadAppRow
import com.quanerex.android.congrats.model.row.expensesplit.ExpenseSplitRow
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.quanerex.android.congrats.model.row.fragment.CustomRow
import com.quanerex.android.congrats.model.row.fragment.CustomViewRow
import com.quanerex.android.congrats.model.row.fragment.RenderOption
import com.quanerex.android.congrats.model.row.loyalty.LoyaltyRow
import com.quanerex.android.congrats.model.row.messageinfo.MessageInfoRow
import com.quanerex.android.congrats.model.row.realestates.RealEstatesRow
import com.quanerex.android.congrats.model.row.section.SectionRow
import com.quanerex.android.congrats.model.row.stack.StackRow
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import com.quanerex.android.congrats.model.track.TrackableElementType
import com.quanerex.android.congrats.model.track.executeTrack
import com.quanerex.android.congrats.presentation.commons.extensions.BadgeConfig
import com.quanerex.android.congrats.presentation.commons.extensions.addBadgedCard
import com.quanerex.android.congrats.presentation.commons.extensions.renderButton
import com.quanerex.android.congrats.presentation.ui.viewmodel.AnimationEvent
import com.quanerex.android.congrats.presentation.ui.viewmodel.ViewAction
import com.quanerex.android.ml_qualtrics.core.QualtricsInterceptHelper
import com.quanerex.android.ml_qualtrics.core.model.InterceptConfiguration
import com.quanerex.android.ml_qualtrics.core.tracking.QualtricsTracker
import com.quanerex.android.ml_qualtrics.ui.survey.MLQualtricsSurveyData
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.tracking.print.PrintTracker
import com.quanerex.android.screenshots_manager.core.builder.model.ScreenshotCaptureData

import kotlinx.coroutines.launch
import com.google.android.material.color.MaterialColors

/**
 * Implements (Any?) -> Unit so an instance can be passed straight in as an observer callback. Each
 * branch casts eventContent to the type it expects for its observerType, so an event of any other
 * type throws ClassCastException.
 */
class FeedbackScreenObserver(
    private val feedbackScreenFragment: FeedbackScreenFragment,
    private val observerType: Int,
) : (Any?) -> Unit {

    /**
     * Dispatches on the fixed observerType. Values 0 to 8 each have their own branch, and any
     * other value is treated as a header asset update.
     */
    override fun invoke(eventContent: Any?) {
        when (observerType) {
            0 -> {
                val autoReturnModelEvent = eventContent as AutoReturnLabelCallback
                // Runs inside a coroutine in the fragment's lifecycleScope, so the work is
                // cancelled when the fragment's lifecycle is destroyed.
                feedbackScreenFragment.lifecycleScope.launch {
                    feedbackScreenFragment.handleAutoReturnEvent(autoReturnModelEvent)
                }
            }
            1 -> {
                val feedbackModel = eventContent as FeedbackModel
                with(feedbackScreenFragment) {
                    // The loader is hidden and stopped before any rendering, so a model that
                    // arrives always ends the loading state, even if a later step throws.
                    binding.feedbackScreenLoader.visibility = View.GONE
                    binding.feedbackScreenLoader.stopLoading()
                    // Stores the model being rendered on the fragment before the view is built.
                    currentFeedbackModel = feedbackModel

                    // The model is tracked only while trackWasCalled is false. This branch never
                    // sets that flag, so whether later models are tracked again depends on where
                    // the flag is set.
                    if (!trackWasCalled) {
                        trackViewModel.executeTrack(
                            FeedbackEventPayload.Track(
                                TrackableElementType.FEEDBACK_MODEL,
                                feedbackModel.trackingData,
                            )
                        )
                    }

                    // When hasBeenAnimated is set, the reveal overlay left behind by the
                    // pay-button animation is reset. It is made transparent, the status bar colour
                    // is restored and the overlay is hidden. The flag is then cleared so the reset
                    // happens only once until it is set again.
                    if (hasBeenAnimated) {
                        with(binding.viewReveal) {
                            // Resolves the theme's transparent colour attribute and passes the
                            // transparent colour resource as the fallback.
                            setBackgroundColor(
                                ColorTokenResolver.getThemeColor(
                                    AndesR.attr.andesColorTransparent,
                                    ContextCompat.getColor(
                                        this.context,
                                        AndesR.color.andes_color_transparent
                                    ),
                                    this.context
                                )
                            )

                            // This is a safe cast. If the overlay's context is not an Activity,
                            // the status bar step is skipped and the overlay is still hidden.
                            val activity = context as? Activity

                            activity?.let {
                                val defaultColor = AndesR.attr.andesColorFillBrand
                                val color =
                                    if (it.getPlatform() == Platform.MP_PLATFORM) {
                                        AndesR.color.andes_blue_mp_500
                                    } else {
                                        AndesR.color.andes_yellow_ml_500
                                    }

                                it.window.apply {
                                    // Android applies statusBarColor only while the window has
                                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added
                                    // first.
                                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                                    // MaterialColors.getColor reads andesColorFillBrand from the
                                    // activity theme and uses the platform colour only when the
                                    // theme does not define that attribute.
                                    statusBarColor = MaterialColors.getColor(it, defaultColor, ContextCompat.getColor(it, color))
                                }
                            }

                            visibility = View.GONE
                        }
                        hasBeenAnimated = false
                    }

                    /** Screen panel creation starts. */
                    val screenContext = requireContext()
                    // Remedy and Processing both map to orange, Rejected to red and OfflinePayment
                    // to green. Simple keeps its own colour, and Approved becomes the Congrats
                    // type. The when is used as a value with no else branch, so any new ScreenType
                    // case must be added here before it compiles.
                    val feedbackScreenType = when (val screenType = feedbackModel.screenType) {
                        ScreenType.Approved -> AndesFeedbackScreenType.Congrats
                        ScreenType.Remedy,
                        ScreenType.Processing -> AndesFeedbackScreenType.Simple(
                            AndesFeedbackScreenColor.ORANGE
                        )
                        ScreenType.Rejected -> AndesFeedbackScreenType.Simple(
                            AndesFeedbackScreenColor.RED
                        )
                        ScreenType.OfflinePayment -> AndesFeedbackScreenType.Simple(
                            AndesFeedbackScreenColor.GREEN
                        )
                        is ScreenType.Simple -> AndesFeedbackScreenType.Simple(screenType.color)
                    }

                    val header = feedbackModel.header
                    val headerContext = requireContext()
                    val overline = header.overline
                    // With an overline, the header shows the title and overline, and the
                    // description and highlightCaption are ignored. Without one, it shows the
                    // description (an empty string when null) plus the highlightCaption.
                    val headerText = if (overline != null) {
                        AndesFeedbackScreenText(header.title, overline)
                    } else {
                        AndesFeedbackScreenText(
                            header.title,
                            AndesFeedbackScreenTextDescription(header.description ?: ""),
                            header.highlightCaption,
                        )
                    }

                    // The container is created only when the header has a button, so the header
                    // gets null rather than an empty layout.
                    val buttonContainer: LinearLayout? = if (header.button != null) {
                        headerContext.createLinearLayout()
                    } else {
                        null
                    }

                    // renderButton hands the built view to the callback, which adds it to
                    // buttonContainer. The container is non-null here because it was created under
                    // the same header.button check.
                    header.button?.let {
                        it.renderButton(
                            headerContext,
                            { buttonView -> buttonContainer?.addView(buttonView) },
                            TrackableElementType.HEADER_BUTTON,
                            mapOf("button_title" to it.label)
                        )
                    }

                    // Icon and Image placeholders look up their asset name through
                    // FeedbackScreenAssets and differ only in badge type. An unknown name, or a
                    // drawable that getDrawable cannot load, gives null, and the header then shows
                    // no thumbnail. Text placeholders use the string as is.
                    val thumbnailAsset: AndesFeedbackScreenAsset? =
                        when (val placeholder = header.thumbnail.placeholder) {
                            is Thumbnail.Placeholder.Icon ->
                                FeedbackScreenAssets.fromTypeName(placeholder.asset)
                                    ?.let { ContextCompat.getDrawable(headerContext, it.drawableResId) }
                                    ?.let { drawable ->
                                        AndesFeedbackScreenAsset.Thumbnail(
                                            drawable,
                                            AndesThumbnailBadgeType.Icon
                                        )
                                    }
                            is Thumbnail.Placeholder.Image ->
                                FeedbackScreenAssets.fromTypeName(placeholder.asset)
                                    ?.let { ContextCompat.getDrawable(headerContext, it.drawableResId) }
                                    ?.let { drawable ->
                                        AndesFeedbackScreenAsset.Thumbnail(
                                            drawable,
                                            AndesThumbnailBadgeType.Image
                                        )
                                    }
                            is Thumbnail.Placeholder.Text ->
                                AndesFeedbackScreenAsset.Text(placeholder.asset)
                        }

                    val feedbackHeader = AndesFeedbackScreenHeader(headerText, thumbnailAsset, buttonContainer)

                    // CustomRow wrappers are replaced by their inner row, and mapNotNull drops any
                    // whose inner row is null. A null body gives an empty list.
                    val rows = feedbackModel.body
                        ?.mapNotNull {
                            if (it is CustomRow) {
                                it.row
                            } else {
                                it
                            }
                        } ?: emptyList()

                    // An empty row list gives a null body, so the screen is built without a body
                    // container instead of with an empty one.
                    val materializedBodyRowsScreen: LinearLayout? =
                        if (rows.isEmpty()) {
                            null
                        } else {
                            val bodyContainer = requireContext().createLinearLayout()
                            // Each row is mapped inside runCatching. A row whose mapToView throws
                            // is logged and left out while the other rows still render, and views
                            // are added in body order.
                            rows.map { row ->
                                runCatching {
                                    row.mapToView(feedbackScreenFragment)
                                }.onFailure { exception ->
                                    row.type.typeName
                                    exception.message
                                    Log.error("BodyViewExtensions")
                                }.getOrNull()?.also { view ->
                                    when (row) {
                                        is AutoReturnRow,
                                        is DownloadAppRow -> bodyContainer.addView(view)
                                        is MessageInfoRow,
                                        is ButtonInfoRow -> {
                                            // Message and button info rows sit outside any card
                                            // and get the 16 spacing resource as their bottom
                                            // margin.
                                            bodyContainer.addView(view)
                                            view.setMarginsOptional(
                                                bottom = R.dimen.congrats_sdk_spacing_16
                                            )
                                        }
                                        is CrossSellingRow,
                                        is ExpenseSplitRow -> bodyContainer.addBadgedCard(view, isSmallPadding = false)
                                        is CustomViewRow -> {
                                            // A custom view goes in a card only when its render
                                            // option is InCard, with small padding only for
                                            // PaddingOption.SMALL. With no advanced configuration,
                                            // or any other option, it is added bare with a bottom
                                            // margin.
                                            val renderOption = row.advancedConfiguration?.renderOption
                                            if (renderOption is RenderOption.InCard) {
                                                bodyContainer.addBadgedCard(
                                                    view,
                                                    isSmallPadding = renderOption.paddingOption == RenderOption.PaddingOption.SMALL,
                                                )
                                            } else {
                                                bodyContainer.addView(view)
                                                view.setMarginsOptional(bottom = R.dimen.congrats_sdk_spacing_16)
                                            }
                                        }
                                        is FlowInfoRow -> bodyContainer.addBadgedCard(
                                            view,
                                            row.cardTitle,
                                            row.textBadge?.let { BadgeConfig(it, AndesBadgeColor.Highlight) },
                                        )
                                        is LoyaltyRow -> {
                                            // After the card is added, a row with an actionCode
                                            // runs a CustomAction holding that code as an Int
                                            // against the container's context. This happens each
                                            // time a model containing the row is rendered.
                                            bodyContainer.addBadgedCard(view, isSmallPadding = false)
                                            row.actionCode?.let { actionCode ->
                                                CustomAction(mapOf("action_code" to actionCode.toInt()))
                                                    .execute(bodyContainer.context)
                                            }
                                        }
                                        is RealEstatesRow -> {
                                            // showInCard decides between a card with regular
                                            // padding and a bare view with a bottom margin.
                                            if (row.showInCard) {
                                                bodyContainer.addBadgedCard(view, isSmallPadding = false)
                                            } else {
                                                bodyContainer.addView(view)
                                                view.setMarginsOptional(bottom = R.dimen.congrats_sdk_spacing_16)
                                            }
                                        }
                                        is SectionRow -> bodyContainer.addBadgedCard(
                                            view,
                                            row.sectionTitle,
                                            isSmallPadding = false,
                                        )
                                        is SilverBulletRow -> bodyContainer.addBadgedCard(
                                            view,
                                            badgeConfig = row.textBadge?.let { BadgeConfig(it) },
                                        )
                                        is StackRow -> bodyContainer.addView(view)
                                        else -> bodyContainer.addBadgedCard(view)
                                    }
                                }
                            }
                            bodyContainer
                        }

                    val footer = feedbackModel.footer
                    val footerContext = requireContext()
                    val footerButtonGroup: AndesButtonGroup? = if (footer != null) {
                        // The primary button is added before the secondary one, so the group lists
                        // them in that order. Each button enters the list through renderButton's
                        // callback.
                        val footerButtons = buildList<AndesButton> {
                            footer.primary?.let { primary ->
                                primary.renderButton(
                                    footerContext,
                                    { button -> add(button) },
                                    TrackableElementType.FOOTER,
                                    mapOf("button_title" to (footer.primary?.label ?: ""))
                                )
                            }
                            footer.secondary?.let { secondary ->
                                secondary.renderButton(
                                    footerContext,
                                    { button -> add(button) },
                                    TrackableElementType.FOOTER,
                                    mapOf("button_title" to (footer.secondary?.label ?: ""))
                                )
                            }
                        }
                        // If a footer exists but neither button was rendered, a failure is
                        // recorded against the FOOTER element and no button group is used.
                        if (footerButtons.isNotEmpty()) {
                            AndesButtonGroup(
                                footerContext,
                                footerButtons,
                                distribution = AndesButtonGroupDistribution.VERTICAL
                            )
                        } else {
                            TrackableElementType.FOOTER.executeTrack(
                                footerContext,
                                Result.failure(Exception("Render failed, No button was found in the list."))
                            )
                            null
                        }
                    } else {
                        null
                    }

                    // closeAction is read when the close control is clicked, and a null
                    // closeAction makes the click do nothing.
                    val onCloseAction: () -> Unit = { header.closeAction?.execute(footerContext) }
                    // Both variants register the same close listener. They differ only in whether
                    // a button group is included.
                    val materializedFeedbackFooter = if (footerButtonGroup != null) {
                        AndesFeedbackScreenActions(footerButtonGroup, View.OnClickListener { onCloseAction() })
                    } else {
                        AndesFeedbackScreenActions(View.OnClickListener { onCloseAction() })
                    }

                    // Each render replaces currentScreenFeedbackButtons with a new list of the
                    // group's children. The cast assumes every child is an AndesButton, and with
                    // no group the previous list is left as it was.
                    materializedFeedbackFooter.buttonGroup?.let { buttonGroup ->
                        currentScreenFeedbackButtons = ArrayList()
                        buttonGroup.children.toList()
                            .map {
                                currentScreenFeedbackButtons?.add(it as AndesButton)
                            }
                    }

                    // The screen is stored on the fragment before it is shown. The asset-update
                    // branch at the end of invoke writes to it through feedbackScreen.
                    val screenView = AndesFeedbackScreenView(
                        screenContext,
                        feedbackScreenType,
                        feedbackHeader,
                        materializedBodyRowsScreen,
                        materializedFeedbackFooter,
                    )
                    feedbackScreen = screenView

                    // The header image is loaded in a coroutine started after feedbackScreen has
                    // been assigned.
                    lifecycleScope.launch {
                        loadHeaderImage(feedbackModel)
                    }

                    binding.container.run {
                        // Clearing the container first keeps a single screen in it, so each new
                        // model replaces the one shown before.
                        removeAllViews()
                        addView(feedbackScreen)
                    }
                    // PrintTracker is attached to the screen and fed every touch on it. The
                    // listener returns whatever onTouch returns, which decides whether the touch
                    // is consumed.
                    val printTracker = PrintTracker()
                    printTracker.attach(screenView)
                    screenView.setOnTouchListener { touchedView, event ->
                        printTracker.onTouch(touchedView, event)
                    }

                    // Screenshots are requested only after the screen has been added to the
                    // container.
                    trackViewModel.takeScreenShots(requireContext().getPlatform())

                    // A survey config is stored only when the model carries one, and otherwise the
                    // earlier value is kept.
                    feedbackModel.advancedConfiguration?.surveyConfig?.let {
                        trackViewModel.surveyConfig = it
                    }

                    // Starts the feedback screen view span under the screen lifecycle span.
                    DependencyProvider.getDataSource().startSpan(
                        TrackingSpan.DiscoveryFeedbackScreenView,
                        null,
                        TrackingSpan.FeedbackScreenLifecycle
                    )
                }
            }
            2 -> {
                // Type 2 passes the capture data to the fragment inside a lifecycleScope
                // coroutine.
                val captureData = eventContent as ScreenshotCaptureData
                feedbackScreenFragment.lifecycleScope.launch {
                    feedbackScreenFragment.takeScreenshots(captureData)
                }
            }
            3 -> with(feedbackScreenFragment) {
                // Type 3 passes the payload to the track view model without changing it.
                trackViewModel.executeTrack(eventContent as FeedbackEventPayload)
            }
            // Every animation state is ignored while payButton is null, so the button must have
            // been attached through a ButtonAttached event first.
            4 -> (eventContent as AnimationEvent).let { state ->
                with(feedbackScreenFragment) {
                    payButton?.let { feedbackButton ->
                        when (state) {
                            is AnimationEvent.FinishAnimation -> {
                                val feedbackModel = state.feedbackScreen.toFeedbackModel()
                                // The screen type becomes the animation status. Approved and
                                // OfflinePayment give APPROVED, Processing gives PENDING, Remedy
                                // gives REMEDY and Rejected gives REJECTED. A Simple screen maps
                                // by colour: green to APPROVED, orange to REMEDY and red to
                                // REJECTED, so a Simple screen never gives PENDING.
                                val status = when (val screenType = feedbackModel.screenType) {
                                    ScreenType.Approved,
                                    ScreenType.OfflinePayment -> Status.APPROVED
                                    ScreenType.Processing -> Status.PENDING
                                    ScreenType.Remedy -> Status.REMEDY
                                    ScreenType.Rejected -> Status.REJECTED
                                    is ScreenType.Simple -> when (screenType.color) {
                                        AndesFeedbackScreenColor.GREEN -> Status.APPROVED
                                        AndesFeedbackScreenColor.ORANGE -> Status.REMEDY
                                        AndesFeedbackScreenColor.RED -> Status.REJECTED
                                    }
                                }
                                // The animation runs from the pay button onto the reveal overlay.
                                // The feedback screen is shown only in the completion callback,
                                // after the animation has finished.
                                ExplodingButtonAnimator(
                                    ExplodingButtonAnimator.Builder(
                                        feedbackButton,
                                        binding.viewReveal,
                                        status
                                    )
                                ).startAnimation {
                                    showFeedbackScreen(feedbackModel)
                                }
                            }
                            is AnimationEvent.StartAnimation -> with(state) {
                                // Shows the overlay, sets the button's loading text and indicator
                                // duration, and starts its progress. waitingForScreenEvent records
                                // that a screen is expected, which lets ButtonAttached restart the
                                // animation on a new button.
                                binding.viewReveal.show()
                                feedbackButton.setProgressLoadingText(progressText)
                                feedbackButton.setProgressIndicatorDuration(timeOut)
                                feedbackButton.setProgressStatus(AndesButtonProgressAction.START)
                                waitingForScreenEvent = true
                            }
                            // Reverses the start: it hides the overlay, clears the waiting flag
                            // and cancels the button's progress.
                            AnimationEvent.CancelAnimation -> {
                                with(binding) {
                                    viewReveal.visibility = View.GONE
                                }
                                waitingForScreenEvent = false
                                feedbackButton.setProgressStatus(AndesButtonProgressAction.CANCEL)
                            }
                        }
                    }
                }
            }
            5 -> with(feedbackScreenFragment) {
                val config = eventContent as SurveyConfig
                // The intercept configuration is built from the survey config's project, intercept
                // and custom properties. The floating dialog is given the fragment's container as
                // its view.
                val configuration = InterceptConfiguration(
                    config.projectId,
                    config.interceptId,
                    config.customProperties
                )
                val data: MLQualtricsSurveyData = MLQualtricsSurveyData.FloatingDialogData(
                    requireContext(),
                    config.icon,
                    config.title,
                    config.description,
                    config.cta,
                    binding.container
                )
                QualtricsTracker.debug("Calling evaluate for $configuration")
                // The evaluation result is handed back to the dialog data together with the same
                // configuration, and the data object handles the result.
                QualtricsInterceptHelper.evaluate(data.context, configuration) { result ->
                    data.onInterceptEvaluated(configuration, result)
                }
            }
            6 -> with(feedbackScreenFragment) {
                showErrorScreen(eventContent as ErrorScreen)
            }
            7 -> with(feedbackScreenFragment) {
                when (eventContent as CommunicationEvent) {
                    StartKeyBoardEvent -> {
                        // These lambdas wrap the fragment's own handlers so the listener calls
                        // back into the fragment.
                        val onKeyboardShown: () -> Unit = { onKeyboardShown() }
                        val onKeyboardHidden: () -> Unit = { onKeyboardHidden() }
                        // Registration needs the fragment's activity and is skipped when the
                        // fragment has none. Each StartKeyBoardEvent adds a listener on the
                        // activity's root view.
                        activity?.let { currentActivity ->
                            val rootView: View? = currentActivity.window.decorView.rootView
                            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(
                                KeyboardVisibilityListener(
                                    rootView,
                                    onKeyboardShown,
                                    onKeyboardHidden
                                )
                            )
                        }
                    }
                    CloseKeyBoardEvent -> { }
                }
            }
            8 -> with(feedbackScreenFragment) {
                when (val event = eventContent as PayButtonEvent) {
                    is PayButtonEvent.Retry -> {
                        // For CVV recovery, the soft keyboard is hidden from the pay button's
                        // window before the retry is published. Other element types publish the
                        // retry directly.
                        if (event.trackableElementType == TrackableElementType.CVV_RECOVERY) {
                            payButton?.let { button ->
                                val imm = button.context
                                    .getSystemService(
                                        Context.INPUT_METHOD_SERVICE
                                    ) as InputMethodManager
                                imm.hideSoftInputFromWindow(button.windowToken, 0)
                            }
                        }
                        // The retry is published as a ButtonPressed action that carries the
                        // event's retry payment.
                        PaymentEventHandler.publishPaymentEvent(
                            this,
                            ViewAction.ButtonPressed(event.retryPayment)
                        )
                    }
                    is PayButtonEvent.ButtonAttached -> {
                        // The newly attached button replaces the stored one. If a StartAnimation
                        // was in progress (waitingForScreenEvent true), the animation is restarted
                        // on the new button with PAYMENT_RETRY_TIMEOUT and titleLoader, or an
                        // empty text when titleLoader is null.
                        payButton = event.button
                        if (waitingForScreenEvent) {
                            AnimationEventHandler.publishAnimationEvent(
                                this,
                                AnimationEvent.StartAnimation(PAYMENT_RETRY_TIMEOUT, titleLoader ?: "")
                            )
                        }
                    }
                }
            }
            else -> {
                // Any other observerType updates the header asset of the current screen. The
                // update is ignored when no screen has been built yet.
                val asset = eventContent as AndesFeedbackScreenAsset
                feedbackScreenFragment.feedbackScreen?.setFeedbackScreenAsset(asset)
            }
        }
    }

    companion object {
        /**
         * The duration given to StartAnimation when the animation restarts on a reattached pay
         * button. It ends up in setProgressIndicatorDuration.
         */
        const val PAYMENT_RETRY_TIMEOUT = 5000
    }
}
