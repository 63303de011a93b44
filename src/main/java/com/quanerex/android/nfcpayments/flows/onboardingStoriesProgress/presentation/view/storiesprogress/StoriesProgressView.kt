/*
 * Plays a sequence of onboarding stories, with one segment in a horizontal progress bar for each
 * story, and moves through them by index. The constructor inflates the container, sets up the
 * optional left and right tap areas, attaches itself to the given container and builds one
 * StoryProgressBar per model item. showCurrentStory sets each segment's progress, swaps in the
 * current story's view and starts that segment's animator. next advances storyIndex and calls it
 * again. On the last story, the buttons and redirection are read from the callback, which must be
 * an OnboardingStoriesProgressActivity or the cast throws. storyIndex, segments and isPaused are
 * state shared by all of these methods.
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

import com.google.android.gms.internal.mlkit_vision_face.r4
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.andesui.feedback.screen.header.ImageLoadListener
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.ActionClickListener
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.flows.DrawableResourceIds
import com.quanerex.android.nfcpayments.flows.LayoutIds
import com.quanerex.android.nfcpayments.flows.databinding.StoriesProgressContainerBinding
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.data.model.StoriesProgressModel
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.OnboardingStoriesClickListener
import com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.OnboardingStoriesProgressActivity
import com.quanerex.android.nfcpayments.flows.util.loadOdrIcon
import com.quanerex.android.nfcpayments.flows.util.setViewAccessibility

import kotlin.math.max
import kotlin.math.min

/**
 * When hasTouchAction is true, viewList must not be empty, because its first item supplies the
 * accessibility labels of both tap areas and first() throws on an empty list.
 */
internal class StoriesProgressView(
    context: Context,
    private val viewList: List<StoriesProgressModel>,
    passedInContainerView: ViewGroup,
    private val storiesProgressCallback: StoriesProgressObserver,
    private val progressBarDrawable: Int = DrawableResourceIds.nfcpayments_flows_lightblue_lightgrey_progressbar,
    private val instantProgress: Boolean,
    hasTouchAction: Boolean = true,
) : ConstraintLayout(context) {
    lateinit var gestureDetector: GestureDetector
    private lateinit var binding: StoriesProgressContainerBinding
    lateinit var currentlyDisplayedView: FrameLayout
    lateinit var horizontalProgressLayout: LinearLayout
    /**
     * Lets setStoriesPaused act only on a real change, so repeated pause or resume calls do
     * nothing.
     */
    var isPaused: Boolean = false
    lateinit var left: FrameLayout
    var currentView: View? = null
    lateinit var right: FrameLayout
    /**
     * Holds one bar per viewList item in the same order, so storyIndex addresses both lists.
     */
    private val segments: ArrayList<StoryProgressBar> = ArrayList()
    /**
     * next raises this by one and never moves it past the last item.
     */
    var storyIndex: Int = INITIAL_INDEX

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false and then added by hand, so the returned root is the
        // view that the binding wraps.
        val view = inflater.inflate(LayoutIds.nfcpayments_flows_activity_onboarding_storiesprogress_container, this, false)
        addView(view)
        binding = StoriesProgressContainerBinding.bind(view)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        right = binding.rightContainer
        left = binding.leftContainer
        currentlyDisplayedView = binding.currentlyDisplayedView
        horizontalProgressLayout = binding.linearProgressIndicator
        val tapGestureListener = TapGestureListener()
        gestureDetector = GestureDetector(context, tapGestureListener)
        // Without touch actions, the tap areas get no listener and no accessibility labels.
        if (hasTouchAction) {
            val touchDispatcher = TouchDispatcher(this, 9)

            right.setViewAccessibility(
                viewList.first().accessibilityButtonRight,
                role = "button"
            )
            left.setViewAccessibility(
                viewList.first().accessibilityButtonLeft,
                role = "button"
            )

            left.setOnTouchListener(touchDispatcher)
            right.setOnTouchListener(touchDispatcher)
        }
        this.setLayoutParams(layoutParams)
        // The view is given match-parent frame params before it joins the passed container, so it
        // fills that container.
        passedInContainerView.addView(this)
        // Each bar receives its position as its index, which matches its place in segments.
        var index = 0
        for (item in viewList) {
            val progressBar = StoryProgressBar(
                context,
                index,
                item.durationInSeconds,
                StoriesProgressDelegate(this),
                progressBarDrawable
            )
            progressBar.setAccessibility(item.accessibilityText)
            segments.add(progressBar)
            horizontalProgressLayout.addView(progressBar)
            index++
        }
    }

    /**
     * Sets progress at once, without animation. With five segments and storyIndex 2, segments 0 to
     * 2 become 100 and segments 3 and 4 become 0, so the current segment shows as full.
     */
    internal fun updateSegmentsProgress() {
        segments.apply {
            if (storyIndex >= 0) {
                val range = (0..min(this.size - 1, max(0, storyIndex)))
                for (i in range) {
                    this[i].setProgress(100)
                }
            }

            // On the last story nothing follows it, so the reset loop is skipped.
            if (storyIndex != this.size - 1) {
                for (index in this@StoriesProgressView.storyIndex + 1 until this.size) {
                    this[index].setProgress(0)
                }
            }
        }
    }

    fun showCurrentStory() {
        // Animated mode resets the other segments and cancels their animators. Instant mode only
        // fills or clears them.
        if (!instantProgress) {
            this.rewind()
        } else {
            updateSegmentsProgress()
        }

        with(binding) {
            // On the last story, show the buttons configured for the onboarding
            if (storyIndex == viewList.size - 1) {
                with(storiesProgressCallback as OnboardingStoriesProgressActivity) {
                    model.primaryButton?.run {
                        primaryButton.visibility = View.VISIBLE
                        primaryButton.text = this.label
                        primaryButton.hierarchy = r4.c(this.hierarchy)
                        // A button with no action is shown but gets no click listener.
                        if (!this.action.isNullOrEmpty()) {
                            primaryButton.setOnClickListener(
                                OnboardingStoriesClickListener(
                                    this,
                                    this@with,
                                    0
                                )
                            )
                        }
                    }
                    model.secondaryButton?.run {
                        secondaryButton.visibility = View.VISIBLE
                        secondaryButton.text = this.label
                        secondaryButton.hierarchy = r4.c(this.hierarchy)
                        secondaryButton.setViewAccessibility(this.label)
                        if (!this.action.isNullOrEmpty()) {
                            secondaryButton.setOnClickListener(
                                OnboardingStoriesClickListener(
                                    this,
                                    this@with,
                                    1
                                )
                            )
                        }
                    }
                    model.closeButton?.run {
                        this.icon?.let {
                            storiesCloseButton.loadOdrIcon(
                                it,
                                ImageLoadListener(storiesCloseButton, 16)
                            )
                        }
                        storiesCloseButton.setViewAccessibility(
                            this.accessibilityText
                        )
                        storiesCloseButton.setOnClickListener(
                            ActionClickListener(
                                this,
                                this@with,
                                20
                            )
                        )
                    }
                }
            }
        }

        // Guards the view lookup and segment access against an index past the list.
        if (storyIndex < viewList.size) {
            val storyItem = viewList[storyIndex].view
            // The story view is swapped only when it is a different object, so showing the same
            // story again keeps the existing child.
            if (currentView != storyItem) {
                currentView = storyItem
                currentlyDisplayedView.apply {
                    removeAllViews()
                    addView(storyItem)
                    val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    currentView?.layoutParams = layoutParams
                }
            }

            if (!instantProgress) {
                segments[storyIndex]
                    .apply {
                        // A new listener is added each time the story is shown. rewind removes
                        // listeners only from the other segments.
                        val listener = ProgressAnimatorListener(this)
                        this.progressAnimator.apply {
                            addListener(listener)
                            // The model gives seconds and the animator takes milliseconds, so 5
                            // seconds becomes 5000.
                            this.duration = durationInSeconds.times(1000).toLong()
                            start()
                        }
                        // setStoriesPaused resumes only a segment marked active, that is, one
                        // whose animator was started here.
                        isActive = true
                    }
            }
        }
    }

    /**
     * Only the current segment's animator is paused or resumed. All other segments keep their
     * fixed progress.
     */
    fun setStoriesPaused(paused: Boolean) {
        segments.let { progressBars ->
            viewList.let { listViews ->
                if (paused) {
                    if (!isPaused) {
                        isPaused = isPaused.not()
                        if (storyIndex < listViews.size) {
                            progressBars[storyIndex].progressAnimator.pause()
                        }
                    }
                } else {
                    if (isPaused) {
                        isPaused = isPaused.not()
                        if (storyIndex < listViews.size) {
                            with(progressBars[storyIndex]) {
                                if (isActive) {
                                    progressAnimator.resume()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves the current segment untouched so showCurrentStory can start it. With five segments
     * and storyIndex 2, segments 0 and 1 become 100 and segments 3 and 4 become 0. All four lose
     * their animator and listeners.
     */
    internal fun rewind() {
        segments.apply {
            // At storyIndex 0 no story comes before, so only the later segments are cleared.
            if (storyIndex != 0) {
                val range = 0..min(this.size - 1, max(0, storyIndex - 1))
                for (i in range) {
                    this[i].apply {
                        setProgress(100)
                        progressAnimator.apply {
                            cancel()
                            removeAllListeners()
                        }
                    }
                }
            }

            if (storyIndex != this.size - 1) {
                for (index in this@StoriesProgressView.storyIndex + 1 until this.size) {
                    this[index].apply {
                        setProgress(0)
                        progressAnimator.apply {
                            cancel()
                            removeAllListeners()
                        }
                    }
                }
            }
        }
    }

    internal inner class TapGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean = true
    }

    fun next() {
        // On the last story, next finishes the flow instead of advancing.
        if (storyIndex == viewList.size - 1) {
            with(storiesProgressCallback as OnboardingStoriesProgressActivity) {
                model.redirection?.let {
                    // Tracking runs only when the redirect flag is set, and it happens before the
                    // deep link opens.
                    if (it.redirect) {
                        model.redirection?.track?.let { track ->
                            NfcTracker.trackMelidata(track)
                        }
                        openDeepLink(it.redirectUrl)
                    }
                }
            }

            // Every animator is stopped and every bar filled. storyIndex stays on the last story,
            // so further calls to next take this branch again.
            segments.forEach { it.progressAnimator.apply { cancel(); removeAllListeners() }; it.setProgress(100) }
            return
        }
        // showCurrentStory then resets the segments and starts the animator for the new index.
        storyIndex++
        showCurrentStory()
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

}
