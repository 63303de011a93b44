/*
 * Plays a sequence of story views full screen, with one progress bar per story in a row above
 * them, a close button and an optional footer. The constructor inflates the container, adds this
 * view to the passed-in parent, builds the bars, shows the footer for index 0 and wires touch and
 * accessibility handling, but it starts no story; a caller must invoke startCurrentStory. When the
 * running bar reports onFinished, goToItem tracks the finished item and either starts the next
 * story or, after the last one, calls the completion callback and fills every bar. currentIndex is
 * the shared cursor that ties viewList, progressBars and the footer together. isFooterEnabled is
 * fed by a lifecycle-scoped flow and changes both touch pausing and footer refresh.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.content.Context
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.H3
import com.dalleza.android.carddrawer.model.g
import com.dalleza.android.carddrawer.model.i
import com.quanerex.android.acquisition.commons.CommonsDimen
import com.quanerex.android.acquisition.commons.CommonsDrawable
import com.quanerex.android.acquisition.commons.CommonsId
import com.quanerex.android.acquisition.commons.CommonsLayout
import com.quanerex.android.acquisition.commons.databinding.StorieViewContainerBinding
import com.quanerex.android.acquisition.commons.databinding.StorieViewFooterDefaultBinding
import com.quanerex.android.acquisition.commons.databinding.StorieViewFooterOnboardingProductLegacyBinding
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.acquisition.commons.storiesview.data.remote.response.IconPosition
import com.quanerex.android.acquisition.commons.storiesview.domain.enums.StoryFooterType
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Accessibility
import com.quanerex.android.acquisition.commons.storiesview.domain.model.FooterDefaultBody
import com.quanerex.android.acquisition.commons.storiesview.domain.model.FooterOnboardingProductLegacyBody
import com.quanerex.android.acquisition.commons.storiesview.domain.model.Header
import com.quanerex.android.acquisition.commons.storiesview.domain.model.StoriesViewProgress
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.StoryCompletionCallback
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterActionListener
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterDefaultView
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterErrorLogger
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterErrorReporter
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.FooterOnboardingProductLegacyView
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.footer.ModalButtonGroupFactory
import com.quanerex.android.acquisition.commons.util.Utils
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.andesui.modal.common.AndesModalContent
import com.quanerex.android.andesui.tooltip.location.AndesTooltipLocation
import com.quanerex.android.andesui.tooltip.style.AndesTooltipStyle
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 * A ConstraintLayout that places itself into passedInContainerView during construction, so the
 * caller only creates the instance. progressColor is passed to every bar as its line background,
 * while header.colorProgress is passed as a separate colour argument. viewList must stay
 * index-aligned with the bars built from it.
 */
class StoriesProgress(
    private val context: Context,
    private val viewList: List<StoriesViewProgress>,
    passedInContainerView: ViewGroup,
    private val storiesProgressCallback: StoryCompletionCallback,
    private val progressColor: Int = CommonsDrawable.commons_lightblue_lightgrey_progressbar,
    private val header: Header,
    private val onClose: () -> Unit,
    private val accessibilityLabels: Accessibility? = null,
    private val lifecycleOwner: LifecycleOwner
) : ConstraintLayout(context) {

    /**
     * Mirrors whether the current animator was paused here, so repeated pause or resume requests
     * with the same value do nothing.
     */
    private var isPaused: Boolean = false
    /**
     * Holds the latest value collected from Utils.talkBackEnabledFlow. While true, touch no longer
     * pauses or resumes the story, and goToItem rebuilds the footer.
     */
    private var isFooterEnabled: Boolean = false
    lateinit var currentlyDisplayedView: FrameLayout
    /**
     * The story view currently attached to currentlyDisplayedView. It lets startCurrentStory skip
     * detaching and reattaching when the same view comes up again.
     */
    private var currentStoryView: View? = null
    lateinit var horizontalProgressLayout: LinearLayout
    lateinit var gestureDetector: GestureDetector
    /**
     * Cursor into both viewList and progressBars. It starts at DEFAULT_START_INDEX, is moved only
     * by goToItem, and is read by the footer, pause and reset logic.
     */
    private var currentIndex = DEFAULT_START_INDEX
    lateinit var right: View
    lateinit var left: View
    private var binding: StorieViewContainerBinding

    /**
     * One bar per viewList entry, in the same order, so progressBars[i] times viewList[i].
     */
    private val progressBars = ArrayList<StoryProgressBar>()

    init {
        // Inflated with attachToRoot false and added explicitly on the next line, so the binding
        // below is bound to that root view.
        val flContainer = LayoutInflater.from(context)
            .inflate(CommonsLayout.commons_storie_view_container, this, false)

        addView(flContainer)
        binding = StorieViewContainerBinding.bind(flContainer)
        // Both axes are MATCH_PARENT, so the story player fills the parent it is added to.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        right = binding.right
        left = binding.left
        currentlyDisplayedView = binding.currentlyDisplayedView
        horizontalProgressLayout = binding.linearProgressIndicator
        // TapListener marks a single tap up as handled, which affects the touch listener below.
        gestureDetector = GestureDetector(context, TapListener())

        // Shared by the left and right touch areas. A down event pauses the current bar and an up
        // event resumes it, but only when the gesture detector did not report the event as handled
        // and isFooterEnabled is false. An up event that the detector reports as a single tap
        // therefore skips this branch. The listener always returns true, so the side areas consume
        // every event.
        val onTouchListener = OnTouchListener { _, motionEvent ->
            val isGestureDetectorHandled = gestureDetector.onTouchEvent(motionEvent)
            if (!isGestureDetectorHandled && !isFooterEnabled) {
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN -> setPaused(true)
                    MotionEvent.ACTION_UP -> setPaused(false)
                }
            }
            true
        }

        left.setOnTouchListener(onTouchListener)
        right.setOnTouchListener(onTouchListener)

        layoutParams = params

        // Adding to the parent here means the view is laid out as soon as it is constructed. The
        // layoutParams assigned just above are the ones the parent receives.
        passedInContainerView.addView(this)

        binding.closeButton.setOnClickListener { onClose() }

        // The header flags control only visibility. The click handler on the close button is set
        // regardless.
        binding.closeButton.isVisible = header.showCloseButton

        binding.linearProgressIndicator.isVisible = header.showProgress

        // Each bar learns its own index and duration. The last bar is created with isFinished
        // true, the others with false.
        viewList.forEachIndexed { index, item ->

            val storyProgressBar = StoryProgressBar(
                context,
                index,
                item.durationInSeconds,
                header.colorProgress,
                item.accessibilityCurrentPage,
                isFinished = index == viewList.size - 1,
                storiesProgressListener = object : StoriesProgressListener {
                    // Moves the story flow forward from the reporting bar's position; see
                    // goToItem.
                    override fun onFinished(position: Int?) {
                        goToItem(position)
                    }
                },
                lineBackgroundColor = progressColor
            )

            progressBars.add(storyProgressBar)

            horizontalProgressLayout.addView(storyProgressBar)

            // Only the first story's page text is set here. goToItem updates this description each
            // time it advances.
            if (index == DEFAULT_START_INDEX) {
                horizontalProgressLayout.contentDescription = item.accessibilityCurrentPage
            }
        }

        // Runs while currentIndex is still DEFAULT_START_INDEX, so the first story's footer is
        // shown before any story starts.
        updateFooter()

        // Without accessibilityLabels, neither side area gets a labelled click action.
        accessibilityLabels?.let {
            // This delegate keeps the default node info from super and then adds an ACTION_CLICK
            // entry whose label is buttonSideRight, so accessibility services announce that text
            // for the right area's click.
            ViewCompat.q0(right, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customClick = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        it.buttonSideRight
                    )
                    info.addAction(customClick)
                }
            })
            // Same as the right side, labelled with buttonSideLeft.
            ViewCompat.q0(left, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    val customClick = AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        it.buttonSideLeft
                    )
                    info.addAction(customClick)
                }
            })
        }

        // The close button keeps its layout-defined description when the header provides none.
        header.accessibilityCloseTextButton?.let {
            binding.closeButton.contentDescription = it
        }

        // Starts collecting the TalkBack state immediately, before the observer below is
        // registered.
        setUpObservers()

        // Runs setUpObservers again on every resume of the owner, in addition to the call above.
        lifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    setUpObservers()
                }
            }
        )
    }

    /**
     * launchWhenStarted suspends the block while the owner is below STARTED and cancels it when
     * the owner is destroyed. collectLatest writes each new TalkBack state into isFooterEnabled.
     */
    private fun setUpObservers() {
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            Utils.talkBackEnabledFlow(
                context
            ).collectLatest { isEnabled ->
                isFooterEnabled = isEnabled
            }
        }
    }

    /**
     * Rebuilds the footer for the story at currentIndex only; the loop just looks up that index,
     * so an out-of-range index changes nothing. A null footer hides the container. A footer with
     * null data empties the container but leaves its visibility as it was. A known type adds its
     * view and makes the container visible.
     */
    fun updateFooter() {
        viewList.forEachIndexed { index, item ->
            if (currentIndex == index) {
                item.footer?.run {
                    // Here we add the Footer layout that follows the Footer type
                    // After adding the Footer layout, 'ROOT' is set visible; without a footer it is hidden
                    binding.includeFooterContainer.root.removeAllViews()

                    // data is cast to the body class that matches type. A mismatched pair would
                    // throw ClassCastException.
                    data?.let {
                        val view = when (type) {
                            StoryFooterType.DEFAULT -> (it as FooterDefaultBody).let {
                                val footerBinding =
                                    StorieViewFooterDefaultBinding.inflate(LayoutInflater.from(context))

                                // Each StoryButton becomes an AndesButton with a resolved size, a
                                // hierarchy from Utils.getButtonHierarchy and a
                                // FooterActionListener as its click handler.
                                footerBinding.btnGroupFooterDefault.setButtons(
                                    it.buttons.mapTo(mutableListOf()) { storyButton ->
                                        val buttonSizeName = storyButton.buttonSize.orEmpty()
                                        // Tries the name as given, then in upper case, then the footer's default size
                                        val buttonSize = try {
                                            enumValueOf<AndesButtonSize>(buttonSizeName)
                                        } catch (exception: IllegalArgumentException) {
                                            try {
                                                // Upper-casing with Locale.ROOT keeps the result
                                                // independent of the device language, so a letter
                                                // such as i does not turn into a locale-specific
                                                // capital.
                                                enumValueOf<AndesButtonSize>(buttonSizeName.uppercase(Locale.ROOT))
                                            } catch (upperCaseException: IllegalArgumentException) {
                                                // A name that matches no constant in either form
                                                // falls back to the default size.
                                                FooterDefaultView.DEFAULT_BUTTON_SIZE
                                            }
                                        }
                                        AndesButton(
                                            context,
                                            buttonSize,
                                            Utils.getButtonHierarchy(storyButton.buttonType),
                                            title = storyButton.title
                                        ).apply {
                                            setOnClickListener(
                                                FooterActionListener(storyButton, this@StoriesProgress.context, 0)
                                            )
                                        }
                                    })
                                footerBinding.root
                            }
                            StoryFooterType.ONBOARDING_PRODUCT_LEGACY -> {
                                // This view object is used only as an argument to
                                // ModalButtonGroupFactory for the modal buttons further down.
                                val footerView = FooterOnboardingProductLegacyView()
                                (it as FooterOnboardingProductLegacyBody).let { footerOnboardingBody ->
                                    val itemBinding =
                                        StorieViewFooterOnboardingProductLegacyBinding.inflate(
                                            LayoutInflater.from(
                                                context
                                            )
                                        )

                                    val shippingSendHeader =
                                        itemBinding.tvProductLegacyShippingSend
                                    val valueOffer = itemBinding.tvProductLegacyValue
                                    val description =
                                        itemBinding.tvProductLegacyDescription

                                    // Title, description and offer label are each hidden when
                                    // empty, so the card shrinks to the parts that have content.
                                    shippingSendHeader.visibility =
                                        if (footerOnboardingBody.title.isNotEmpty()) VISIBLE else GONE
                                    shippingSendHeader.text = footerOnboardingBody.title

                                    description.visibility =
                                        if (footerOnboardingBody.description.isNotEmpty()) VISIBLE else GONE
                                    description.text = footerOnboardingBody.description

                                    footerOnboardingBody.accessibilityText?.let { text ->
                                        itemBinding.card.contentDescription = text
                                    }

                                    valueOffer.visibility =
                                        if (footerOnboardingBody.labelOffer.orEmpty()
                                                .isNotEmpty()
                                        ) VISIBLE else GONE
                                    // The offer label may contain HTML markup, parsed in legacy
                                    // mode. A null label is shown as empty text and the view is
                                    // hidden.
                                    valueOffer.text = HtmlCompat.fromHtml(
                                        footerOnboardingBody.labelOffer.orEmpty(),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )

                                    // When the description is hidden, the title is the last text
                                    // in the card. It gets a 16 dp bottom margin, converted to
                                    // pixels with the screen density.
                                    if (description.visibility != VISIBLE) {
                                        shippingSendHeader.layoutParams =
                                            (shippingSendHeader.layoutParams as ViewGroup.MarginLayoutParams)
                                                .apply {
                                                    bottomMargin =
                                                        dpToPxByDensity(16)
                                                }
                                    }

                                    // Same size resolution and click wiring as the default footer,
                                    // but using FooterOnboardingProductLegacyView's default size.
                                    itemBinding.btnGroupProductLegacy.setButtons(
                                        footerOnboardingBody.buttons.mapTo(mutableListOf()) { storyButton ->
                                            val buttonSizeName = storyButton.buttonSize.orEmpty()
                                            // Tries the name as given, then in upper case, then the footer's default size
                                            val buttonSize = try {
                                                enumValueOf<AndesButtonSize>(buttonSizeName)
                                            } catch (exception: IllegalArgumentException) {
                                                try {
                                                    enumValueOf<AndesButtonSize>(buttonSizeName.uppercase(Locale.ROOT))
                                                } catch (upperCaseException: IllegalArgumentException) {
                                                    FooterOnboardingProductLegacyView.DEFAULT_BUTTON_SIZE
                                                }
                                            }
                                            AndesButton(
                                                context,
                                                buttonSize,
                                                Utils.getButtonHierarchy(storyButton.buttonType),
                                                title = storyButton.title
                                            ).apply {
                                                setOnClickListener(
                                                    FooterActionListener(storyButton, this@StoriesProgress.context, 1)
                                                )
                                            }
                                        }
                                    )

                                    // A tooltip with DARK style and TOP location is built from the
                                    // tooltip title. The ivTooltipAction icon is then shown, and
                                    // its image is loaded through OdrAssetLoader, which reports
                                    // failures to FooterErrorReporter.
                                    footerOnboardingBody.tooltip?.let { tooltip ->
                                        val tooltipView = com.quanerex.android.andesui.tooltip.d(
                                            itemBinding.root.context,
                                            message = tooltip.title.orEmpty()
                                        ).apply {
                                            r(AndesTooltipStyle.DARK)
                                            n(AndesTooltipLocation.TOP)
                                        }
                                        itemBinding.ivTooltipAction.isVisible = true
                                        OdrAssetLoader.loadIcon(tooltip.icon.orEmpty(), FooterErrorReporter(), itemBinding.ivTooltipAction)
                                        H3.c(itemBinding.ivTooltipAction, g(tooltipView, valueOffer, 5))
                                    }

                                    // Uses the same ivTooltipAction icon as the tooltip. When both
                                    // tooltip and modalContent are present, these calls run after
                                    // the tooltip's on that one view. The modal shows the title
                                    // and the HTML-parsed description, and its buttons come from
                                    // ModalButtonGroupFactory.
                                    footerOnboardingBody.modalContent?.let { modalContent ->
                                        val buttonConfig =
                                            ModalButtonGroupFactory(footerView, context, modalContent)
                                        val modalView = com.quanerex.android.andesui.modal.a.b(
                                            AndesModalContent(
                                                modalContent.title
                                                    .orEmpty(),
                                                HtmlCompat.fromHtml(
                                                    modalContent.description.orEmpty(),
                                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                                )
                                            )
                                        )
                                            .apply { b = buttonConfig }
                                            .a()
                                        itemBinding.ivTooltipAction.isVisible = true
                                        // Here icon load failures go to FooterErrorLogger instead
                                        // of FooterErrorReporter.
                                        OdrAssetLoader.loadIcon(modalContent.icon, FooterErrorLogger(), itemBinding.ivTooltipAction)
                                        H3.c(itemBinding.ivTooltipAction, g(modalView, context, 6))
                                    }

                                    // For the Bottom position, the icon moves to the parent's end
                                    // edge. Its top and bottom are tied to the description's top
                                    // and bottom, which centres it vertically on that text.
                                    if (footerOnboardingBody.iconPosition == IconPosition.Bottom) {
                                        val rootLayout = itemBinding.containerFooterProductLegacy
                                        val set = ConstraintSet()
                                        set.clone(rootLayout)
                                        set.connect(
                                            CommonsId.ivTooltipAction,
                                            ConstraintSet.END,
                                            ConstraintSet.PARENT_ID,
                                            ConstraintSet.END
                                        )
                                        set.connect(
                                            CommonsId.ivTooltipAction,
                                            ConstraintSet.TOP,
                                            CommonsId.tvProductLegacyDescription,
                                            ConstraintSet.TOP
                                        )
                                        set.connect(
                                            CommonsId.ivTooltipAction,
                                            ConstraintSet.BOTTOM,
                                            CommonsId.tvProductLegacyDescription,
                                            ConstraintSet.BOTTOM
                                        )
                                        // The icon constraints are applied before the second set
                                        // is cloned below, so that clone already contains them.
                                        set.applyTo(rootLayout)
                                        itemBinding.ivTooltipAction.requestLayout()

                                        // The second pass gives the description top and end
                                        // margins from dimension resources, start gravity, and an
                                        // end edge tied to the icon's start. This way the text
                                        // stops before the icon instead of running under it.
                                        ConstraintSet().apply {
                                            clone(rootLayout)
                                            // The safe cast yields null if the description is not
                                            // laid out by a ConstraintLayout; the margin calls are
                                            // then skipped.
                                            val layoutParams = description.layoutParams as? ConstraintLayout.LayoutParams

                                            val topMarginTextDescription = context.resources.getDimensionPixelSize(
                                                    CommonsDimen.commons_margin_top
                                                )

                                            val endMarginTextDescription = context.resources.getDimensionPixelSize(
                                                    CommonsDimen.commons_margin_end
                                                )

                                            layoutParams?.topMargin = topMarginTextDescription
                                            layoutParams?.setMarginEnd(
                                                endMarginTextDescription
                                            )
                                            description.layoutParams = layoutParams
                                            description.gravity = Gravity.START
                                            connect(
                                                CommonsId.tvProductLegacyDescription,
                                                ConstraintSet.END,
                                                CommonsId.ivTooltipAction,
                                                ConstraintSet.START
                                            )
                                            applyTo(rootLayout)
                                            description.requestLayout()
                                        }
                                    }

                                    itemBinding.root
                                }
                            }
                            else -> null
                        }

                        // run returns Unit after adding the view, so the expression after ?: runs
                        // only when the type produced no view.
                        view?.run {
                            binding.includeFooterContainer.root.addView(view)
                            binding.includeFooterContainer.root.isVisible = true
                        } ?: i(this@StoriesProgress, 11)
                    }
                } ?: run {
                    // Stories without a footer hide the container, so a footer from the previous
                    // story does not stay on screen.
                    binding.includeFooterContainer.root.isVisible = false
                }
            }
        }
    }

    /**
     * Exists only so the gesture detector reports a single tap up as handled.
     */
    private inner class TapListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }
    }

    /**
     * Brings every other bar to its filled or empty state, attaches the story view at currentIndex
     * and starts that story's bar. Does nothing beyond the reset when currentIndex is past the end
     * of viewList.
     */
    fun startCurrentStory() {
        resetOtherProgress()

        if (currentIndex < viewList.size) {

            val section = viewList[currentIndex]

            val view = section.view

            // Compared with equals, which for views is identity by default. Re-showing the same
            // view object keeps it attached and skips the removal.
            if (currentStoryView != view) {
                currentStoryView = view

                currentlyDisplayedView.removeAllViews()
                currentlyDisplayedView.addView(currentStoryView)

                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

                currentStoryView?.layoutParams = params
            }

            // A fresh ProgressAnimatorListener is added on each start. resetOtherProgress and
            // goToItem remove listeners from bars they cancel.
            with(progressBars[currentIndex]) {
                val animatorListener = ProgressAnimatorListener(this)
                this.animator.addListener(animatorListener)
                // Seconds are turned into animator milliseconds: a duration of 5 gives 5000.
                this.animator.duration = (durationInSeconds * 1000).toLong()
                this.animator.start()
                // Set after start. setPaused checks this flag before it resumes the animator.
                this.isFinished = true
            }
        }

    }

    /**
     * Only a change of state acts: pause while playing pauses the current animator, and resume
     * while paused resumes it. Repeated calls with the same value are ignored. Indexes past the
     * end only toggle the flag.
     */
    fun setPaused(pause: Boolean) {
        if (pause && !isPaused) {
            isPaused = !isPaused
            if (currentIndex < viewList.size) {
                progressBars[currentIndex].animator.pause()
            }
        } else if (!pause && isPaused) {
            isPaused = !isPaused
            if (currentIndex < viewList.size) {
                val currentProgressBar = progressBars[currentIndex]

                // The resume is skipped when the current bar's isFinished is false, though
                // isPaused is still cleared.
                if (currentProgressBar.isFinished) {
                    currentProgressBar.animator.resume()
                }
            }
        }
    }

    /**
     * Puts every bar before currentIndex at 100 and every bar after it at 0. All of those
     * animators are cancelled and their listeners removed, so only the current bar can still
     * report onFinished. With four bars and currentIndex 2, bars 0 and 1 become 100 and bar 3
     * becomes 0.
     */
    fun resetOtherProgress() {
        if (currentIndex != 0) {
            // Clamps the last filled index to the bar list. An index past the end still fills
            // every bar rather than indexing out of range.
            val prev = Math.min(progressBars.size - 1, Math.max(0, currentIndex - 1))
            for (index in 0..prev) {
                progressBars[index].progress = 100
                progressBars[index].animator.cancel()
                progressBars[index].animator.removeAllListeners()
            }
        }
        // For the last index the range after it would be empty anyway; the check just skips the
        // loop.
        if (currentIndex != progressBars.size - 1) {
            for (index in currentIndex + 1 until progressBars.size) {
                progressBars[index].progress = 0
                progressBars[index].animator.cancel()
                progressBars[index].animator.removeAllListeners()
            }
        }
    }

    /**
     * A null argument keeps currentIndex as it is. A non-null one must be a valid index, because
     * viewList[currentIndex] is read next. With three stories and integer 1, item 1 is tracked,
     * the cursor becomes 2 and story 2 starts. With integer 2, the callback's done() runs and
     * every bar is filled.
     */
    fun goToItem(integer: Int?) {
        integer?.let {
            currentIndex = integer
        }

        viewList[currentIndex].track?.trackEvent(context)

        // This runs before the increment below, so the footer is built for the index that was just
        // passed in.
        if (isFooterEnabled) {
            updateFooter()
        }

        if (currentIndex != viewList.size - 1) {
            ++currentIndex
            // Keeps the progress row's spoken page text in step with the story about to start. A
            // missing entry gives an empty description.
            horizontalProgressLayout.contentDescription =
                viewList.getOrNull(currentIndex)?.accessibilityCurrentPage
                    ?: ""
            startCurrentStory()
        } else {
            // Completion is reported before the bars are stopped.
            storiesProgressCallback.done()
            progressBars.forEach {
                // Cancelling while listeners are still attached lets them receive the animator's
                // cancel and end callbacks. After that they are removed and the bar is left full.
                it.animator.cancel()
                it.animator.removeAllListeners()
                it.progress = 100
                it.animator.removeAllListeners()
            }
        }


    }

    companion object {
        /**
         * Index of the first story, used both as the initial cursor and to choose the first page
         * description.
         */
        const val DEFAULT_START_INDEX = 0
    }
}
