/*
 * Rebuilds the liveness screen for the presenter's current step, and the work done depends on the
 * stage value passed to the constructor. Stage 0 only posts a stage 1 updater to the UI thread,
 * and stage 1 only empties the footer loading container. Any other stage redraws the whole step:
 * it resets and sizes the containers, sets the background, draws assets, builds action buttons,
 * wires the fixed header buttons and the voice guidance panel, and starts the entry animations. It
 * then picks the footer state or schedules an automatic start. All data comes from
 * activity.presenter and all views from activity.binding, so the instance must run on the UI
 * thread because it touches Android views.
 */
package com.quanerex.android.liveness_detection.liveness.activities

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.facetec.sdk.FaceTecSDK
import com.facetec.sdk.FaceTecSDKStatus
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.switchandes.status.AndesSwitchStatus
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.presentation.UiActionRunnable
import com.quanerex.android.instore.congrats.customrow.ClickDispatcher
import com.quanerex.android.liveness_detection.liveness.LivenessColors
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts
import com.quanerex.android.liveness_detection.liveness.LivenessStrings
import com.quanerex.android.liveness_detection.liveness.databinding.VoiceGuidanceContainerBinding
import com.quanerex.android.liveness_detection.liveness.exceptions.GetStepViewModelException
import com.quanerex.android.liveness_detection.liveness.images.ImageLoader2
import com.quanerex.android.liveness_detection.liveness.models.dto.CustomizationModel
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter
import com.quanerex.android.liveness_detection.liveness.utils.AnimationsUtils
import com.quanerex.android.liveness_detection.liveness.utils.DimensionUtils
import com.quanerex.android.liveness_detection.liveness.utils.DrawAssetUtils
import com.quanerex.android.liveness_detection.liveness.utils.TooltipHelper
import com.quanerex.android.liveness_detection.liveness.utils.UiUtils

/**
 * A stage value of 0 or 1 selects a small task, and every other value selects the full redraw; the
 * activity is kept and read on each run.
 */
class LivenessScreenUpdater(val activity: AbstractLivenessActivity, val stage: Int) : Runnable {
        /**
         * Update screen with presenter view model data.
         */
        override fun run() = when (stage) {
            // Stage 0 does no view work itself and hands off to a stage 1 instance through
            // runOnUiThread, which runs it at once when already on the UI thread and queues it
            // otherwise.
            0 -> {
                activity.runOnUiThread(LivenessScreenUpdater(activity, 1))
            }
            1 -> {
                // clear the footer loading container
                activity.binding.ldFooterLoadingContainer.removeAllViews()
            }
            else -> {
                // The method does not return after reporting the error, and later steps read the
                // model through safe calls. With a null model, only the container reset, the
                // height sizing, the default background, the entry animations and the
                // presenter-state footer choice still run.
                val stepViewModel = activity.presenter.currentStepViewModel()
                if (stepViewModel == null) {
                    val msg = activity.resources.getString(LivenessStrings.ld_secondary_error_message)
                    activity.showBioError(GetStepViewModelException(msg, "AbstractLivenessActivity"))
                }
                // clean containers for the new step
                activity.resetContainers()

                // calculate heights
                val viewSizeConfiguration = (activity.presenter.model as CustomizationModel).viewSizeConfiguration
                // Each of the three areas gets its own percentage from the model's
                // viewSizeConfiguration, which is only readable because the model is cast to
                // CustomizationModel first; a model of another type throws ClassCastException.
                val header = activity.binding.ldHeaderContainer
                activity.setLayoutHeight(header, viewSizeConfiguration.headerHeightPercent)
                val body = activity.binding.ldBodyContainer
                activity.setLayoutHeight(body, viewSizeConfiguration.bodyHeightPercent)
                val footer = activity.binding.ldFooterContainer
                activity.setLayoutHeight(footer, viewSizeConfiguration.footerHeightPercent)

                // set background color
                val backgroundColor = stepViewModel?.backgroundColor
                // isNullOrEmpty covers both a null step model and a missing colour, so both fall
                // back to ld_background. Otherwise Color.parseColor must get a valid colour string
                // such as "#FF0000", or it throws IllegalArgumentException.
                if (backgroundColor.isNullOrEmpty()) {
                    activity.binding.contentRoot.setBackgroundColor(activity.resources.getColor(LivenessColors.ld_background))
                } else {
                    activity.binding.contentRoot.setBackgroundColor(Color.parseColor(stepViewModel?.backgroundColor))
                }

                // draw assets
                stepViewModel?.assets?.forEach {
                    // Every asset is drawn into the RelativeLayout that getContainerView returns
                    // for that asset, so several assets can share one container.
                    val container: RelativeLayout = activity.getContainerView(it)
                    DrawAssetUtils.drawAsset(it, container, activity)
                }

                // create action widgets
                if (stepViewModel != null) {
                    // Only actions after the first get actionsSpace as a leading margin. For three
                    // actions with actionsSpace 8, the first has no margin and the second and
                    // third each get toPx(8).
                    var first = true
                    stepViewModel.actions.forEach {
                        // create the view based on type
                        val view = when {
                            // Type matching here ignores case, so "Secondary" or "QUIET" takes the
                            // inflated plain Button layout, and its id is always overwritten with
                            // the action id. Every other type becomes an AndesButton.
                            it.type.equals("secondary", ignoreCase = true) || it.type.equals("quiet", ignoreCase = true) -> {
                                // Inflating with a null root leaves the button without layout
                                // params until addView gives it the container's defaults, so the
                                // width and margin casts below must come after the view is added.
                                val button: Button = activity.layoutInflater.inflate(LivenessLayouts.ld_action_button_view_secondary, null) as Button
                                button.id = it.id
                                button.text = it.title
                                TooltipHelper.showTooltip(button, activity, it)
                                button
                            }
                            else -> {
                                val button = AndesButton(activity)
                                // A zero or negative action id leaves the button's own id in place
                                // rather than assigning it.
                                if (it.id > 0) {
                                    button.id = it.id
                                }
                                button.text = it.title
                                // This mapping matches exact, case-sensitive strings.
                                // "andes_quiet" maps to QUIET, and an unknown value such as
                                // "Primary" falls to LOUD.
                                val hierarchy: AndesButtonHierarchy = when (it.type) {
                                    "loud", "primary" -> AndesButtonHierarchy.LOUD
                                    "quiet", "secondary" -> AndesButtonHierarchy.QUIET
                                    "tertiary", "transparent" -> AndesButtonHierarchy.TRANSPARENT
                                    "andes_quiet" -> AndesButtonHierarchy.QUIET
                                    else -> AndesButtonHierarchy.LOUD
                                }
                                button.setHierarchy(hierarchy)
                                TooltipHelper.showTooltip(button, activity, it)
                                button
                            }
                        }

                        // attach listener to the created view
                        view.setOnClickListener(ClickDispatcher(activity, it, 21))
                        view.isClickable = true

                        // add the view to the UI
                        if (stepViewModel.actionsStack == "horizontal") {
                            // Only the exact value "horizontal" selects the row layout, and any
                            // other value, null included, stacks buttons vertically. Each action
                            // sets both containers' visibility again, so only the chosen one stays
                            // visible.
                            activity.binding.verticalActionsContainer.visibility = View.GONE
                            activity.binding.horizontalActionsContainer.addView(view)
                            activity.binding.horizontalActionsContainer.visibility = View.VISIBLE
                            // set button width
                            if (it.width > 0) {
                                (view.layoutParams as LinearLayout.LayoutParams).width =
                                    DimensionUtils.toPx(it.width.toFloat(), activity.applicationContext)
                            } else if (it.widthPercent > 0) {
                                (view.layoutParams as LinearLayout.LayoutParams).width = (
                                    it.widthPercent * DimensionUtils.getSize(activity, DrawAssetUtils.Side.X) / 100
                                    ).toInt()
                            } else {
                                (view.layoutParams as LinearLayout.LayoutParams).width = LinearLayout.LayoutParams.MATCH_PARENT
                            }
                            // set margin when is not the first button
                            if (!first) {
                                (view.layoutParams as LinearLayout.LayoutParams).leftMargin =
                                    DimensionUtils.toPx(stepViewModel.actionsSpace.toFloat(), activity.applicationContext)
                            }
                        } else {
                            activity.binding.horizontalActionsContainer.visibility = View.GONE
                            activity.binding.verticalActionsContainer.addView(view)
                            activity.binding.verticalActionsContainer.visibility = View.VISIBLE
                            // set margin when is not the first button
                            if (!first) {
                                (view.layoutParams as LinearLayout.LayoutParams).topMargin =
                                    DimensionUtils.toPx(stepViewModel.actionsSpace.toFloat(), activity.applicationContext)
                            }
                        }
                        first = false
                    }
                }

                // draw hardcoded assets
                stepViewModel?.hardcodedAssets?.forEach {
                    // Only the four listed types are handled, and any other hardcoded asset type
                    // is skipped without effect.
                    when (it.type) {
                        "close_button" -> {
                            // Each header button gets an AssetClickListener with its own index (0
                            // close, 1 back, 2 faq), and its spoken description comes from
                            // symphonicValue. The slide-in animation runs only when isShowed is
                            // true, while the listener and icon are applied either way.
                            activity.binding.ldCloseImageButton.setOnClickListener(AssetClickListener(activity, it, 0))
                            activity.binding.ldCloseImageButton.contentDescription = it.symphonicValue
                            val button: ImageButton = activity.binding.ldCloseImageButton
                            DrawAssetUtils.applyButtonIcon(button, it, activity.applicationContext)
                            if (it.isShowed) {
                                AnimationsUtils.slideIn(
                                    button,
                                    "center",
                                )
                            }
                        }
                        "back_button" -> {
                            activity.binding.ldBackImageButton.setOnClickListener(AssetClickListener(activity, it, 1))
                            activity.binding.ldBackImageButton.contentDescription = it.symphonicValue
                            val button: ImageButton = activity.binding.ldBackImageButton
                            DrawAssetUtils.applyButtonIcon(button, it, activity.applicationContext)
                            if (it.isShowed) {
                                AnimationsUtils.slideIn(
                                    button,
                                    "center",
                                )
                            }
                        }
                        "faq_button" -> {
                            activity.binding.ldFaqImageButton.setOnClickListener(AssetClickListener(activity, it, 2))
                            activity.binding.ldFaqImageButton.contentDescription = it.symphonicValue
                            val button: ImageButton = activity.binding.ldFaqImageButton
                            DrawAssetUtils.applyButtonIcon(button, it, activity.applicationContext)
                            if (it.isShowed) {
                                AnimationsUtils.slideIn(
                                    button,
                                    "center",
                                )
                            }
                        }
                        "voice_guidance" -> {
                            // The voice guidance panel is inflated anew on every redraw and added
                            // to the asset's container, after resetContainers has cleared the
                            // containers at the start of the redraw. Its image view is resized
                            // from sizeConfiguration through DimensionUtils.toPx before the image
                            // loads.
                            val context = activity.applicationContext
                            val binding = VoiceGuidanceContainerBinding.inflate(activity.layoutInflater)
                            val imageView = binding.ldVoiceGuidanceImage
                            val layoutParams = imageView.layoutParams
                            layoutParams.width = DimensionUtils.toPx(it.sizeConfiguration.width, context)
                            layoutParams.height = DimensionUtils.toPx(it.sizeConfiguration.height, context)
                            imageView.layoutParams = layoutParams
                            // A null image becomes an empty string, so the loader always receives
                            // a non-null source.
                            val src = it.image ?: ""
                            ImageLoader2.loadImage(src, imageView)
                            imageView.contentDescription = it.symphonicValue

                            val text = it.text
                            val messageView = binding.voiceGuidanceText
                            messageView.text = text
                            val textColor = it.color
                            // Text colour defaults to the andes_white resource when none is given;
                            // a non-empty value must be parseable by Color.parseColor.
                            val color = when {
                                textColor.isNullOrEmpty() -> context.resources.getColor(com.quanerex.android.andesui.R.color.andes_white)
                                else -> {
                                    Color.parseColor(it.color)
                                }
                            }
                            messageView.setTextColor(color)

                            val switch = binding.ldVoiceGuidanceSwitch
                            // The switch is only moved to CHECKED when the presenter has voice
                            // guidance enabled, and otherwise it keeps the status from the
                            // inflated layout. The listener is attached after this, so it is
                            // registered only after the initial status is set.
                            if (activity.presenter.isVoiceGuidanceEnabled) {
                                switch.status = AndesSwitchStatus.CHECKED
                            }
                            switch.setOnStatusChangeListener(VoiceGuidanceSwitchListener(activity, binding, it))

                            val container: ViewGroup = activity.getContainerView(it)
                            container.addView(binding.root)

                            // The root only has layout params after addView, and they are
                            // RelativeLayout params because getContainerView returns a
                            // RelativeLayout. It is then stretched to full width with content
                            // height.
                            val layoutParams2 = binding.root.layoutParams as RelativeLayout.LayoutParams
                            layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT
                            layoutParams2.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                            binding.root.layoutParams =  layoutParams2

                            val view = binding.root
                            DrawAssetUtils.applyButtonIcon(view, it, context)
                            // Unlike the header buttons, the panel's slide-in depends on
                            // voiceGuidanceConfiguration.isVoiceEnabled rather than isShowed.
                            if (it.voiceGuidanceConfiguration.isVoiceEnabled) {
                                AnimationsUtils.slideIn(
                                    view,
                                    "center",
                                )
                            }
                        }
                    }
                }
                // These entry animations run on every full redraw, whatever the step contains: the
                // spinner scales in, the header slides from the top, the footer figure slides from
                // the bottom, and the step and body slide in from the centre.
                AnimationsUtils.scaleIn(
                    activity.binding.ldLoadingSpinner,
                    "center",
                )
                AnimationsUtils.slideIn(
                    activity.binding.ldStepContainer,
                    "center",
                )
                AnimationsUtils.slideIn(
                    header,
                    "top",
                )
                AnimationsUtils.slideIn(
                    body,
                    "center",
                )
                AnimationsUtils.slideIn(
                    activity.binding.ldFooterFigureContainer,
                    "bottom",
                )
                // The optional loading asset goes into the footer loading container, which stage 1
                // clears and which the second footer branch below also empties.
                val loadingAsset = stepViewModel?.loadingAsset
                if (loadingAsset != null) {
                    val footerLoadingContainer: RelativeLayout = activity.binding.ldFooterLoadingContainer
                    DrawAssetUtils.drawAsset(loadingAsset, footerLoadingContainer, activity)
                }

                // Three cases are checked in order. First, a step with startOnReady schedules its
                // start after startDelay milliseconds on the main looper. Second, the PERMISSION
                // or FALLBACK states, or an initialized FaceTec SDK, show the footer buttons.
                // Third, the LANDING state shows the loading footer. In any other state both
                // footers keep their current visibility; for example, the LANDING state with the
                // SDK not initialized and startOnReady false shows the loading container.
                if (stepViewModel?.startOnReady == true) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        UiActionRunnable(activity, stepViewModel, 15),
                        stepViewModel.startDelay,
                    )
                } else if (activity.presenter.state == AbstractLivenessPresenter.State.PERMISSION ||
                        activity.presenter.state == AbstractLivenessPresenter.State.FALLBACK ||
                        FaceTecSDK.getStatus(activity.applicationContext) == FaceTecSDKStatus.INITIALIZED
                ) {
                    // This branch hides the loading container and removes every view from it,
                    // including a loading asset drawn just above, before fading in the buttons.
                    activity.binding.ldFooterButtonsContainer.visibility = View.VISIBLE
                    activity.binding.ldFooterLoadingContainer.alpha = 0.0f
                    activity.binding.ldFooterLoadingContainer.visibility = View.GONE
                    activity.binding.ldFooterLoadingContainer.removeAllViews()
                    AnimationsUtils.fadeIn(
                        0,
                        activity.binding.ldFooterButtonsContainer,
                    )
                } else {
                    // The loading container is forced to full alpha and VISIBLE right after its
                    // fade-in call, and the buttons are hidden, so only one footer shows in this
                    // state.
                    if (activity.presenter.state == AbstractLivenessPresenter.State.LANDING) {
                        AnimationsUtils.fadeIn(
                            0,
                            activity.binding.ldFooterLoadingContainer,
                        )
                        activity.binding.ldFooterLoadingContainer.alpha = 1.0f
                        activity.binding.ldFooterLoadingContainer.visibility = View.VISIBLE
                        activity.binding.ldFooterButtonsContainer.visibility = View.GONE
                    }
                }

                val initialVoiceGuidanceSound = stepViewModel?.initialVoiceGuidanceSound
                // The initial sound plays only when it is non-empty and UiUtils reports
                // accessibility as off. A non-empty value implies a non-null step model, which the
                // !! on the next line relies on.
                if (!initialVoiceGuidanceSound.isNullOrEmpty() && !UiUtils.isAccessibilityEnabled(activity.applicationContext)) {
                    activity.playRawSound(stepViewModel!!.initialVoiceGuidanceSound)
                }
                // After the rebuild, the body container sends an accessibility-focused event so
                // that accessibility services move to the new step's content.
                activity.binding.ldBodyContainer.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
            }
        }
    }
