/*
 * Runs an onboarding story sequence: a ConstraintLayout that inflates its container, attaches
 * itself to the given parent and adds one CustomProgressBar per StoryItem to a horizontal row.
 * showCurrentStory puts the current item's view on screen and sets earlier bars full and later
 * bars empty. Unless isReaderOn, it also starts the current bar's animator for that item's
 * duration. goToNext either advances currentIndex or, on the last item, fills every bar and may
 * open a redirect deep link. Pressing the left or right area pauses the running animator and
 * releasing it resumes it, through setPaused.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.internal.mlkit_vision_common.N4
import com.quanerex.android.andesui.feedback.screen.header.g
import com.quanerex.android.nfcpayments.core.tracking.Tracker2
import com.quanerex.android.nfcpayments.flows.DrawableResources
import com.quanerex.android.nfcpayments.flows.LayoutResources
import com.quanerex.android.nfcpayments.flows.core.BaseActivityMvvm
import com.quanerex.android.nfcpayments.flows.databinding.StoriesProgressBinding
import com.quanerex.android.nfcpayments.flows.onboardingNFC.presentation.view.CloseButtonListener
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.StoryItem
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.ButtonClickListener
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.OnboardingStoriesProgressActivity
import com.quanerex.android.nfcpayments.flows.util.ViewUtils
import kotlin.math.max
import kotlin.math.min

/**
 * viewList must not be empty when isTouchListenerOn is true, because first() throws on an empty
 * list. The callback is cast to OnboardingStoriesProgressActivity once the last item is reached,
 * so a callback of any other type fails with ClassCastException there.
 */
class StoriesProgress(
    context: Context,
    private val viewList: List<StoryItem>,
    passedInContainerView: ViewGroup,
    private val callback: StoriesProgressCallback,
    private val progressDrawable: Int = DrawableResources.nfcpayments_flows_lightblue_lightgrey_progressbar,
    private val isReaderOn: Boolean,
    isTouchListenerOn: Boolean = true,
) : ConstraintLayout(context) {

    lateinit var right: FrameLayout
    lateinit var left: FrameLayout
    /**
     * Holds only the current story's view; showCurrentStory clears it before adding a new one.
     */
    lateinit var currentlyDisplayedView: FrameLayout
    lateinit var gestureDetector: GestureDetector
    lateinit var horizontalProgressLayout: LinearLayout
    /**
     * Filled in init in viewList order, so bar k belongs to item k.
     */
    private val progressBars: ArrayList<CustomProgressBar> = ArrayList()
    /**
     * Index into both viewList and progressBars; goToNext increments it only while it is below the
     * last index, so it stays within 0 until size.
     */
    private var currentIndex = 0
    /**
     * Compared by reference in showCurrentStory so the same view is not removed and added again.
     */
    private var currentView: View? = null
    private var isPaused = false

    /**
     * Inflated with attachToRoot false, so init must add binding.root itself.
     */
    private val binding =
        StoriesProgressBinding.bind(LayoutInflater.from(context).inflate(LayoutResources.nfcpayments_flows_activity_onboarding_storiesprogress_container, this, false))

    init {
        addView(binding.root)
        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        right = binding.rightContainer
        left = binding.leftContainer
        currentlyDisplayedView = binding.currentlyDisplayedView
        horizontalProgressLayout = binding.horizontalProgressLayout

        gestureDetector = GestureDetector(context, TapListener())

        // ACTION_DOWN returns true so this view keeps receiving the gesture up to ACTION_UP.
        // ACTION_UP resumes and then returns what gestureDetector reports for that up event alone.
        // Every other action returns false without changing the pause state.
        if (isTouchListenerOn) {
            val touchEventListener = View.OnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        setPaused(true)
                        return@OnTouchListener true
                    }

                    MotionEvent.ACTION_UP -> {
                        setPaused(false)
                        if (gestureDetector.onTouchEvent(event)) {
                            return@OnTouchListener true
                        }
                        return@OnTouchListener false
                    }
                }
                return@OnTouchListener false
            }

            // Accessibility text for both tap areas comes from the first item only and is not
            // updated as stories change.
            ViewUtils.setAccessibility(right, 2, viewList.first().rightAccessibilityText)
            ViewUtils.setAccessibility(left, 2, viewList.first().leftAccessibilityText)
            left.setOnTouchListener(touchEventListener)
            right.setOnTouchListener(touchEventListener)
        }

        // Layout params are set before the view is added to passedInContainerView, so it fills
        // that parent.
        layoutParams = param
        passedInContainerView.addView(this)

        for ((index, item) in viewList.withIndex()) {
            val duration = item.duration
            val progressBar = CustomProgressBar(
                context = context,
                index = index,
                durationInSeconds = duration,
                progressBarListener = ProgressBarListener(this),
                progressDrawable = progressDrawable
            )
            progressBar.setAccessibility(item.accessibility)
            progressBars.add(progressBar)
            horizontalProgressLayout.addView(progressBar)
        }
    }

    companion object {
        const val FIRST_INDEX: Int = 0
    }

    /**
     * Reports single taps on the progress areas as handled
     */
    inner class TapListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Reports any single tap as handled, which lets the touch listener return true on
         * ACTION_UP.
         */
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            return true
        }
    }

    fun goToNext() {
        // Last item: for example, with 3 items this runs at currentIndex 2 and does not advance.
        // The redirect opens only when redirection exists and its redirect flag is true, and
        // tracking is sent first. Every bar's animator is then cancelled and stripped of listeners
        // before the bar is set to 100.
        if (currentIndex == viewList.size - 1) {
            val activity = callback as OnboardingStoriesProgressActivity
            activity.onboardingData.redirection?.let {
                if (it.redirect) {
                    activity.onboardingData.redirection?.track?.let { tracking ->
                        Tracker2.track(tracking)
                    }
                    BaseActivityMvvm.openDeepLink(activity, it.redirectUrl, 14)
                }
            }

            progressBars.forEach {
                it.animator.cancel()
                it.animator.removeAllListeners()
                it.setProgress(100)
            }
            return
        }
        ++currentIndex
        showCurrentStory()
    }

    /**
     * Reader mode with no animation: bars 0 through currentIndex, capped at the last bar, are set
     * to 100 and the rest to 0. For example, with 4 bars and currentIndex 1, bars 0 and 1 are full
     * and bars 2 and 3 are empty.
     */
    fun updateBarsForReader() {
        if (currentIndex >= 0) {
            var k = 0
            val end = min(progressBars.size - 1, max(0, currentIndex))
            if (k <= end) {
                while (true) {
                    progressBars[k].setProgress(100)
                    if (k == end) break else k++
                }
            }
        }

        // On the last bar the following range is empty, and this check skips it.
        if (currentIndex != progressBars.size - 1) {
            for (k in currentIndex + 1 until progressBars.size) {
                progressBars[k].setProgress(0)
            }
        }
    }

    /**
     * Sets the bars first (reset or reader fill), then the buttons for the last item, then the
     * current view and its animation.
     */
    fun showCurrentStory() {
        if (!isReaderOn) {
            resetBars()
        } else {
            updateBarsForReader()
        }

        if (currentIndex == viewList.size - 1) {
            // Showing buttons
            val primaryButton = binding.primaryButton
            val secondaryButton = binding.secondaryButton
            val storiesCloseButton = binding.storiesCloseButton
            val activity = callback as OnboardingStoriesProgressActivity

            // Setting up primary button
            val primaryButtonData = activity.onboardingData.primaryButton
            // The primary button is shown only when its data exists, and it gets a click listener
            // only when an action is present.
            primaryButtonData?.let {
                primaryButton.visibility = View.VISIBLE
                primaryButton.text = it.label
                primaryButton.setHierarchy(N4.e(it.hierarchy))

                if (!it.action.isNullOrEmpty()) primaryButton.setOnClickListener(ButtonClickListener(it, activity, 0))
            }

            // Setting up secondary button
            val secondaryButtonData = activity.onboardingData.secondaryButton
            secondaryButtonData?.let {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.text = it.label
                secondaryButton.setHierarchy(N4.e(it.hierarchy))

                ViewUtils.setAccessibility(secondaryButton, 6, it.label)

                if (!it.action.isNullOrEmpty()) secondaryButton.setOnClickListener(ButtonClickListener(it, activity, 1))
            }

            // Setting up close button
            val closeButton = activity.onboardingData.closeButton
            // The icon is optional; the accessibility text and click listener are set whenever
            // close-button data exists.
            closeButton?.let {
                it.icon?.let { icon ->
                    ViewUtils.loadImage(
                        storiesCloseButton,
                        icon,
                        g(storiesCloseButton, 16)
                    )
                }

                ViewUtils.setAccessibility(storiesCloseButton, 6, it.accessibilityText)

                storiesCloseButton.setOnClickListener(CloseButtonListener(it, activity))
            }
        }

        // Show current Currently Displayed View item view
        // checking the index this way so that we don't go out of bound
        if (currentIndex < viewList.size) {
            val newView = viewList[currentIndex].view
            // Swaps the view only when the item's view instance differs from the one shown.
            if (currentView != newView) {
                this.currentView = newView
                currentlyDisplayedView.removeAllViews()
                currentlyDisplayedView.addView(currentView)

                val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

                currentView?.layoutParams = param
            }

            // The animator's duration is given in milliseconds, so a duration of 5 seconds becomes
            // 5000. A listener is added every time this bar is shown, and resetBars removes
            // listeners only from the other bars. isCompleted is set as soon as the animation
            // starts, and setPaused relies on it to allow a resume.
            if (!isReaderOn) {
                // Show current horizontalProgressLayout item progressBar
                val currentProgressBar = progressBars[currentIndex]
                val progressBarListener = BarAnimatorListener(currentProgressBar)
                val animator = currentProgressBar.animator
                animator.addListener(progressBarListener)
                animator.duration = (currentProgressBar.durationInSeconds * 1000).toLong()
                animator.start()
                currentProgressBar.isCompleted = true
            }
        }
    }

    /**
     * Does nothing when the requested state matches isPaused, so a repeated down or up event does
     * not pause or resume twice. Only the current bar's animator is affected.
     */
    fun setPaused(isPausedGiven: Boolean) {
        // return early if the value hasn't changed from the current value
        if (isPausedGiven) {
            if (isPaused) {
                return
            }
            // change value to true
            isPaused = !isPaused
            // pause the current animation if there is a current bar
            if (currentIndex < viewList.size) {
                progressBars[currentIndex].animator.pause()
            }
        } else {
            if (!isPaused) {
                return
            }
            // change value to false
            isPaused = !isPaused
            // resume the current animation if there is a current bar
            if (currentIndex < viewList.size) {
                val currentStatus = progressBars[currentIndex]
                // Only resume if it's been previously started
                if (currentStatus.isCompleted) {
                    currentStatus.animator.resume()
                }
            }
        }
    }

    /**
     * Leaves the current bar alone. Earlier bars are set to 100 and later bars to 0, and both have
     * their animators cancelled and listeners removed. For example, with 5 bars and currentIndex
     * 2, bars 0 and 1 are full and bars 3 and 4 are empty.
     */
    fun resetBars() {
        // At index 0 there are no earlier bars; the max(0, ...) clamp also keeps end from going
        // below 0.
        if (currentIndex != FIRST_INDEX) {
            var j = 0
            val end = min(progressBars.size - 1, max(0, currentIndex - 1))
            if (j <= end) {
                while (true) {
                    progressBars[j].setProgress(100)
                    val animator = progressBars[j].animator
                    animator.cancel()
                    animator.removeAllListeners()
                    if (j == end) break else j++
                }
            }
        }

        if (currentIndex != progressBars.size - 1) {
            for (j in currentIndex + 1 until progressBars.size) {
                // FIRST_INDEX is 0, so this call empties the bar.
                progressBars[j].setProgress(FIRST_INDEX)
                val animator = progressBars[j].animator
                animator.cancel()
                animator.removeAllListeners()
            }
        }
    }
}
