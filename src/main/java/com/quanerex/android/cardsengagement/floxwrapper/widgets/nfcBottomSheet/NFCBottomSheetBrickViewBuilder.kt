/*
 * Drives an NFC card-reading bottom sheet through a series of steps, swapping Flox-rendered
 * content and header controls for each one. bind observes the brick's live data and routes each
 * StepChanged output into onStepChanged. That method picks the step's brick list, wraps it in a
 * fixed-height linear container brick, builds or updates it through Flox, and hands the view to
 * animateViewIn. State is kept in mutable fields across calls: the sheet from the latest emission,
 * the FrameLayout container created on the first Init, and the Start view cached in brickView.
 * Start launches the reader task through readerController, while failure, mismatch, finish and the
 * header close button shut the reader down through disableNfcReader. Other steps only display new
 * views after Init has created the container; before that animateViewIn logs and drops the view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.header.AndesBottomSheetHeaderData
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleMode
import com.quanerex.android.cards_nfc_card_reader.core.utils.SensitiveDataLogger
import com.quanerex.android.cardscomponents.components.margins.Margins
import com.quanerex.android.cardsengagement.floxwrapper.FloxWrapperAnimations
import com.quanerex.android.cardsengagement.floxwrapper.widgets.linearcontainer.LinearContainerData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.header.NFCBottomSheetBrickHeaderData
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.NFCBottomSheetBrickFactory
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.NFCPinTaskStarter
import com.quanerex.android.cardsengagement.floxwrapper.widgets.nfcBottomSheet.utils.NFCTaskHandler
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import com.quanerex.android.mlbusinesscomponents.ColorIds
import com.quanerex.android.ui.UiColors

class NFCBottomSheetBrickViewBuilder : BrickViewBuilder<AndesBottomSheet> {

    /**
     * Id given to every container brick made by wrapInContainer; a null value is passed straight
     * to FloxBrick.Builder.build.
     */
    var brickId: String? = null
    /**
     * Set by the first Init step to a 366dp-tall FrameLayout that becomes the sheet content;
     * animateViewIn swaps children inside it and does nothing while it is null.
     */
    var container: FrameLayout? = null
    /**
     * Cached view of the Start step; while set, later Start steps update its bricks in place
     * instead of building a new view.
     */
    var brickView: View? = null
    /**
     * Passed unchanged to startPinTask each time Start launches the reader.
     */
    var readerToken: String? = null
    /**
     * Button text on the failure and card-mismatch screens, whose press returns to Init.
     */
    var transitionText: String? = null
    /**
     * Button text on the Init screen; pressing that button moves to Start.
     */
    var initMessage: String? = null
    var defaultText: String = ""
    /**
     * Reassigned by bind on every live-data emission, before the step is handled, so header and
     * content changes reach the sheet that emitted.
     */
    var bottomSheet: AndesBottomSheet? = null

    /**
     * Brick lists read by onStepChanged and showFailure; a null list makes its step return early
     * and leave the sheet unchanged, except that Finished, CardMismatch and Failure still disable
     * the reader first.
     */
    var initBricks: List<FloxBrick>? = null
    var startBricks: ArrayList<FloxBrick>? = null
    var runningBricks: List<FloxBrick>? = null
    var successBricks: List<FloxBrick>? = null
    var connectionLostBricks: List<FloxBrick>? = null
    var cardMismatchBricks: List<FloxBrick>? = null
    var pendingBricks: List<FloxBrick>? = null
    var pushInBricks: List<FloxBrick>? = null
    var finishedBricks: List<FloxBrick>? = null
    /**
     * When set, Success fires it three seconds after the step and collapses the sheet at eight
     * seconds; when null neither happens.
     */
    var successEvent: FloxEvent? = null

    /**
     * Owns the reader whose state disableNfcReader reads and clears.
     */
    val readerController = NFCPinTaskStarter()
    /**
     * Receives each tag discovered by the reader task started in Start.
     */
    val nfcStateHolder = NFCTaskHandler()
    val animationHelper = Animations()

    /**
     * Screens the sheet can show; the when expressions over Step in setHeaderDataForStep must
     * cover every case, so a new step has to be added there as well as in onStepChanged.
     */
    sealed class Step {
        data object Init : Step()
        data object Start : Step()
        data object Running : Step()
        data object Success : Step()
        data object Failure : Step()
        data object CardMismatch : Step()
        data object ConnectionLost : Step()
        data object Finished : Step()
    }

    /**
     * How new content enters; getAnimationData maps each type to an in/out animation pair, with
     * None and Update unanimated. Update also tells Running, ConnectionLost and Finished to
     * refresh their existing bricks instead of building a new view.
     */
    sealed class AnimationType {
        data object PushBack : AnimationType()
        data object PushIn : AnimationType()
        data object FadeIn : AnimationType()
        data object Update : AnimationType()
        data object None : AnimationType()
    }

    /**
     * Ignores the brick and delegates to the single-argument build.
     */
    override fun build(
        flox: Flox,
        brick: FloxBrick,
    ): AndesBottomSheet? {
        return build(flox)
    }

    /**
     * Observes the brick's live data with the activity as lifecycle owner, so emissions stop
     * reaching it once the activity is destroyed; returns without doing anything when Flox has no
     * activity.
     */
    override fun bind(
        flox: Flox,
        view: AndesBottomSheet,
        brick: FloxBrick,
    ) {
        val activity = flox.safeActivity ?: return
        activity.lifecycle.addObserver(SetupLifecycleObserver(builder = this, activity = activity, flox = flox))
        // Prevent the user from dismissing the sheet
        view.isDismissible = false
        // Only StepChanged outputs are acted on; the sheet reference is refreshed first because
        // onStepChanged and the header code read bottomSheet.
        brick.liveData?.observe(activity) { output ->
            bottomSheet = view
            when (output) {
                is NFCBottomSheetBrickViewModel.Output.StepChanged -> {
                    onStepChanged(
                        step = output.step,
                        activity = activity,
                        flox = flox,
                        animation = output.animationType,
                    )
                }
                else -> {
                    // NFCBottomSheetBrick view builder do not handle or do not have nothing todo with the output
                }
            }
        }
    }

    /**
     * Returns null when Flox has no activity, so no sheet is created.
     */
    override fun build(
        flox: Flox,
    ): AndesBottomSheet? {
        val activity = flox.safeActivity ?: return null
        return AndesBottomSheet(activity)
    }

    /**
     * Dispatches a step: called from the live-data observer and from the click listeners it
     * installs, so a button press re-enters here directly without a new live-data emission.
     */
    fun onStepChanged(
        step: Step,
        activity: AppCompatActivity,
        flox: Flox,
        animation: AnimationType,
    ) {
        when (step) {
            // Appends a factory-made action brick to initBricks whose press moves to Start with
            // PushIn; only the original initBricks are registered in the datasource, not the
            // appended one.
            Step.Init -> {
                val initBricks =
                    initBricks ?: return
                val newBricks = ArrayList<FloxBrick>()
                newBricks.addAll(initBricks)
                newBricks.add(
                    NFCBottomSheetBrickFactory.createBrick(
                        step = Step.Init,
                        onPressActionText = initMessage,
                        onPressAction =
                            View.OnClickListener {
                                onStepChanged(Step.Start, activity, flox, AnimationType.PushIn)
                            },
                    ),
                )
                val view =
                    flox.buildBrick(wrapInContainer(newBricks)) ?: return
                flox.registerBricksInDatasource(initBricks)
                setHeaderDataForStep(Step.Init, activity, flox)
                // Later Init visits animate into the existing container; the first visit has none,
                // so it creates it and sets it as sheet content without animating.
                if (container != null) {
                    animateViewIn(animation, view, activity)
                } else {
                    // 366dp converted to pixels, matching the height used in wrapInContainer; at
                    // density 2.0 this is 732 px, at 2.75 it is 1006 px because toInt truncates
                    // 1006.5.
                    val height =
                        (366 * activity.resources.displayMetrics.density).toInt()
                    val layout =
                        FrameLayout(activity).apply {
                            layoutParams =
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    height,
                                )
                            addView(view)
                        }
                    container = layout
                    bottomSheet?.setContent(layout)
                }
            }
            // Sets the header before the content and works on the result of
            // NFCBottomSheetBrickData.deepCopy rather than on startBricks itself; a null copy ends
            // the step.
            Step.Start -> {
                setHeaderDataForStep(Step.Start, activity, flox)
                val deepCopy =
                    NFCBottomSheetBrickData.deepCopy(startBricks) ?: return

                // Returning to Start reuses the cached view: its bricks are updated and it always
                // slides in with PushBack, whatever animation was requested.
                brickView?.let { view ->
                    flox.updateBricks(deepCopy)
                    animateViewIn(AnimationType.PushBack, view, activity)
                    // Each Start launches the reader task again, on both branches; discovered tags
                    // go to nfcStateHolder.
                    readerController.startPinTask(
                        flox = flox,
                        readerToken = readerToken,
                        onTagDiscovered = { tag ->
                            nfcStateHolder.onTaskFinished(flox, tag)
                        },
                    )
                } ?: run {
                    // First Start builds the view, registers its bricks and caches it in brickView
                    // for the reuse branch above.
                    val view =
                        flox.buildBrick(wrapInContainer(deepCopy)) ?: return
                    flox.registerBricksInDatasource(deepCopy)
                    brickView = view
                    animateViewIn(animation, view, activity)
                    readerController.startPinTask(
                        flox = flox,
                        readerToken = readerToken,
                        onTagDiscovered = { tag ->
                            nfcStateHolder.onTaskFinished(flox, tag)
                        },
                    )
                }
            }
            Step.Failure -> {
                showFailure(animation, activity, flox)
            }
            // With Update the existing running bricks are refreshed in place and no view is built;
            // otherwise a new view is built, registered and animated in.
            Step.Running -> {
                val runningBricks = runningBricks ?: return
                setHeaderDataForStep(Step.Running, activity, flox)
                if (animation == AnimationType.Update) {
                    flox.updateBricks(runningBricks)
                    return
                }
                val brick = wrapInContainer(runningBricks)
                flox.registerBricksInDatasource(runningBricks)
                val view =
                    flox.buildBrick(brick) ?: return
                // Feedback is triggered on the container, so nothing happens before Init has
                // created it.
                container?.performHapticFeedback(12)
                animateViewIn(animation, view, activity)
            }
            // Only updates bricks in place; no new view is built or animated.
            Step.Success -> {
                val successBricks = successBricks ?: return
                setHeaderDataForStep(Step.Success, activity, flox)
                flox.updateBricks(successBricks)
                // Both delays count from this step, not from each other: the event runs at 3 s and
                // the sheet collapses at 8 s, about 5 s after the event.
                successEvent?.let { event ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        flox.performEventAction(event)
                    }, 3000L)
                    Handler(Looper.getMainLooper()).postDelayed({
                        bottomSheet?.collapse()
                    }, 8000L)
                }
            }
            // Stops the reader first, then shows cardMismatchBricks plus a button built as a
            // Failure brick under a Failure header; pressing it returns to Init with PushBack.
            Step.CardMismatch -> {
                disableNfcReader()
                cardMismatchBricks?.let {
                    val newBricks = ArrayList<FloxBrick>()
                    newBricks.addAll(it)
                    newBricks.add(
                        NFCBottomSheetBrickFactory.createBrick(
                            step = Step.Failure,
                            onPressActionText = transitionText,
                            onPressAction =
                                View.OnClickListener {
                                    onStepChanged(Step.Init, activity, flox, AnimationType.PushBack)
                                },
                        ),
                    )
                    setHeaderDataForStep(Step.Failure, activity, flox)
                    val view =
                        flox.buildBrick(wrapInContainer(newBricks)) ?: return
                    animateViewIn(animation, view, activity)
                }
            }
            // Same update-or-rebuild split as Running, but without haptic feedback and without
            // touching the reader.
            Step.ConnectionLost -> {
                val connectionLostBricks = connectionLostBricks ?: return
                setHeaderDataForStep(Step.ConnectionLost, activity, flox)
                if (animation == AnimationType.Update) {
                    flox.updateBricks(connectionLostBricks)
                    return
                }
                val brick = wrapInContainer(connectionLostBricks)
                flox.registerBricksInDatasource(connectionLostBricks)
                val view =
                    flox.buildBrick(brick) ?: return
                animateViewIn(animation, view, activity)
            }
            // The reader is stopped before the null check, so it is disabled even when
            // finishedBricks is null.
            Step.Finished -> {
                disableNfcReader()
                val finishedBricks = finishedBricks ?: return
                setHeaderDataForStep(Step.Finished, activity, flox)
                if (animation == AnimationType.Update) {
                    flox.updateBricks(finishedBricks)
                    return
                }
                val newBricks = ArrayList<FloxBrick>()
                newBricks.addAll(finishedBricks)
                val view =
                    flox.buildBrick(wrapInContainer(newBricks)) ?: return
                animateViewIn(animation, view, activity)
            }
        }
    }

    /**
     * Builds the same layout as CardMismatch but from pushInBricks; the reader is disabled even
     * when that list is null.
     */
    fun showFailure(
        animation: AnimationType,
        activity: AppCompatActivity,
        flox: Flox,
    ) {
        disableNfcReader()
        pushInBricks?.let {
            val newBricks = ArrayList<FloxBrick>()
            newBricks.addAll(it)
            newBricks.add(
                NFCBottomSheetBrickFactory.createBrick(
                    step = Step.Failure,
                    onPressActionText = transitionText,
                    onPressAction =
                        View.OnClickListener {
                            onStepChanged(Step.Init, activity, flox, AnimationType.PushBack)
                        },
                ),
            )
            setHeaderDataForStep(Step.Failure, activity, flox)
            val view =
                flox.buildBrick(wrapInContainer(newBricks)) ?: return
            animateViewIn(animation, view, activity)
        }
    }

    /**
     * Wraps the step bricks in a cards_linear_container brick 366 high with no background and zero
     * paddings; every call reuses brickId, so each step's container carries the same id.
     */
    fun wrapInContainer(bricks: List<FloxBrick>): FloxBrick {
        val bricksData =
            LinearContainerData(
                height = 366,
                margin = null,
                background = "none",
                paddingStart = Margins(0, 0, 0, 0),
                paddingEnd = Margins(0, 0, 0, 0),
                type = "hide",
                listeners = null,
                additional = null,
                style = null,
            )
        val builder = FloxBrick.Builder()
        builder.data = bricksData
        builder.bricks = bricks
        return builder.build(brickId, "cards_linear_container")
    }

    /**
     * Turns reader mode off only when a reader exists, is enabled and still has an activity, then
     * clears both the flag and the activity so a repeat call does nothing; an enabled reader with
     * a null activity is left unchanged.
     */
    fun disableNfcReader() {
        val reader = readerController.reader

        // Safe cleanup: Only disable the reader if it is currently enabled
        if (reader != null && reader.isEnabled) {
            check(reader.isEnabled) { "NFC reader is not enabled" }
            val readerActivity = reader.activity
            if (readerActivity != null) {
                reader.nfcAdapter?.disableReaderMode(readerActivity)
                reader.isEnabled = false
                reader.activity = null
            }
        }
    }

    /**
     * Unanimated types replace all children at once; animated ones run the out animation on the
     * first child and the in animation on the new view, with ViewSwapAnimationListener attached to
     * the out animation and given the container and new view.
     */
    fun animateViewIn(
        animation: AnimationType,
        view: View,
        activity: AppCompatActivity,
    ) {
        val container = container ?: run {
            SensitiveDataLogger.log("Container view is null, cannot add new view")
            return
        }

        val animationData = animation.getAnimationData()
        if (animationData.animated) {
            val inAnim =
                AnimationUtils.loadAnimation(
                    activity,
                    animationData.animationInID,
                )
            val outAnim =
                AnimationUtils.loadAnimation(
                    activity,
                    animationData.animationOutID,
                )
            outAnim.setAnimationListener(
                ViewSwapAnimationListener(
                    animationHelper,
                    container,
                    view,
                ),
            )

            // If the container has no child, no out animation is started, so its listener gets no
            // callbacks.
            val currentView = container.getChildAt(0)
            currentView?.startAnimation(outAnim)
            view.startAnimation(inAnim)
        } else {
            container.removeAllViews()
            container.addView(view)
        }
    }

    /**
     * Rebuilds the sheet header for a step in two parts: which actions close and back run, and
     * which buttons show in what colour; nothing is applied while bottomSheet is null.
     */
    fun setHeaderDataForStep(
        step: Step,
        activity: AppCompatActivity,
        flox: Flox,
    ) {
        // Only Start gets a back action, which returns to Init with PushBack; every step's close
        // action collapses the sheet.
        val headerListeners =
            when (step) {
                Step.Init ->
                    StepListeners(
                        onCloseListener = View.OnClickListener { bottomSheet?.collapse() },
                    )
                Step.Start -> StepListeners(
                    onCloseListener = View.OnClickListener { bottomSheet?.collapse() },
                    onBackListener = View.OnClickListener { onStepChanged(Step.Init, activity, flox, AnimationType.PushBack) },
                )
                Step.ConnectionLost, Step.Failure, Step.CardMismatch, Step.Running, Step.Success, Step.Finished ->
                    StepListeners(
                        onCloseListener = View.OnClickListener { bottomSheet?.collapse() },
                    )
            }
        // Running and Success get a white close button, the other steps the secondary text colour;
        // only Start shows the back button.
        val headerData =
            when (step) {
                Step.Start -> {
                    NFCBottomSheetBrickHeaderData(
                        closeButtonColor = ColorIds.text_secondary_color,
                        closeButtonIsVisible = true,
                        backButtonIsVisible = true,
                        dragIndicatorIsVisible = false,
                    )
                }
                Step.ConnectionLost, Step.Failure, Step.CardMismatch, Step.Init, Step.Finished -> {
                    NFCBottomSheetBrickHeaderData(
                        backButtonIsVisible = false,
                        dragIndicatorIsVisible = false,
                        closeButtonIsVisible = true,
                        closeButtonColor = ColorIds.text_secondary_color,
                    )
                }
                Step.Running, Step.Success -> {
                    NFCBottomSheetBrickHeaderData(
                        backButtonIsVisible = false,
                        dragIndicatorIsVisible = false,
                        closeButtonIsVisible = true,
                        closeButtonColor = UiColors.white,
                    )
                }
            }
        val data = headerData
        val listeners = headerListeners
        bottomSheet?.let { bottomSheet ->
            bottomSheet.headerData =
                AndesBottomSheetHeaderData.Builder().apply {
                    // Null header fields fall back to defaults: empty title, hidden buttons and
                    // drag indicator, secondary colour and zero padding.
                    title = data.text ?: ""
                    closeButtonIsVisible = data.closeButtonIsVisible ?: false
                    closeButtonColor = data.closeButtonColor ?: ColorIds.text_secondary_color
                    backButtonIsVisible = data.backButtonIsVisible ?: false
                    dragIndicatorIsVisible = data.dragIndicatorIsVisible ?: false
                    // Close always disables the reader before running the step's own close action.
                    onCloseButtonClick =
                        View.OnClickListener { clickedView ->
                            disableNfcReader()
                            listeners.onCloseListener?.onClick(clickedView)
                        }
                    onBackChevronClick =
                        View.OnClickListener { clickedView ->
                            listeners.onBackListener?.onClick(clickedView)
                        }
                    paddingStart = data.paddingStart ?: 0
                    paddingEnd = data.paddingEnd ?: 0
                    // Matched case-insensitively through uppercase; "center" gives a centered
                    // title, anything else or null is left-aligned.
                    val align =
                        when (data.align?.uppercase()) {
                            "LEFT" -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                            "CENTER" -> AndesBottomSheetTitleAlignment.CENTERED
                            else -> AndesBottomSheetTitleAlignment.LEFT_ALIGN
                        }
                    titleAlignment = align
                    // Only an explicit true for ellipsis gives a one-line title; null or false
                    // wraps.
                    titleMode =
                        if (data.ellipsis == true) {
                            AndesBottomSheetTitleMode.ONE_LINE
                        } else {
                            AndesBottomSheetTitleMode.WRAP_CONTENT
                        }
                }.build()
        }
    }

    companion object {
        /**
         * Animation ID used by None and Update; never loaded because those configs have animated
         * set to false.
         */
        const val UNSET_VALUE: Int = 0
    }

    /**
     * The back listener defaults to null, and a null listener makes its header button do nothing
     * beyond the reader shutdown that close always runs.
     */
    @ConsistentCopyVisibility
    data class StepListeners(val onCloseListener: View.OnClickListener?, val onBackListener: View.OnClickListener? = null)

    /**
     * Instantiated once as animationHelper and passed to each ViewSwapAnimationListener; it holds
     * only the AnimationConfig type.
     */
    class Animations {
        data class AnimationConfig(
            val animationInID: Int,
            val animationOutID: Int,
            val animated: Boolean,
        )
    }

    /**
     * PushBack enters from the left and leaves to the right, PushIn the reverse, and FadeIn fades
     * both views.
     */
    private fun AnimationType.getAnimationData(): Animations.AnimationConfig {
        return when (this) {
            AnimationType.FadeIn -> {
                Animations.AnimationConfig(
                    animationInID = FloxWrapperAnimations.cards_engagement_flox_wrapper_fade_in,
                    animationOutID = FloxWrapperAnimations.cards_engagement_flox_wrapper_fade_out,
                    animated = true,
                )
            }
            AnimationType.PushBack -> {
                Animations.AnimationConfig(
                    animationInID = FloxWrapperAnimations.cards_engagement_flox_wrapper_slide_in_left,
                    animationOutID = FloxWrapperAnimations.cards_engagement_flox_wrapper_slide_out_right,
                    animated = true,
                )
            }
            AnimationType.PushIn -> {
                Animations.AnimationConfig(
                    animationInID = FloxWrapperAnimations.cards_engagement_flox_wrapper_slide_in_right,
                    animationOutID = FloxWrapperAnimations.cards_engagement_flox_wrapper_slide_out_left,
                    animated = true,
                )
            }
            AnimationType.None -> {
                Animations.AnimationConfig(UNSET_VALUE, UNSET_VALUE, false)
            }
            AnimationType.Update -> {
                Animations.AnimationConfig(UNSET_VALUE, UNSET_VALUE, false)
            }
        }
    }
}
