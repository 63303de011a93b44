/*
 * Lays out one progress bar per story across the width, separated by fixed gaps, and tracks which
 * story is current. Setting a count, alone or with per-story durations, rebuilds every bar and
 * wires each bar's callback to a wrapper around this view. goToStory jumps to any story, nextStory
 * fills the current bar and advances while forwarding the new index to the listener, and
 * resetCurrentAnimation pauses the running bar's animation. On detach, all bar animations are
 * cancelled and dropped.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.mercadopago_login.login.LoginDimenIds
import com.quanerex.android.mercadopago_login.login.widgets.animation.PausableScaleAnimation
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginStateListener

class StepperContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Index of the current bar; it starts at 0 and is not reset when the bars are rebuilt.
     */
    private var currentIndex = 0
    /**
     * Width 0 with weight 1 splits the row equally among the bars; one params object is shared by
     * all bars, and another by all gaps.
     */
    private val storyLayoutParams = LinearLayout.LayoutParams(0, -2, 1.0f)
    private val separatorLayoutParams = LinearLayout.LayoutParams(
        context.resources.getDimensionPixelOffset(LoginDimenIds.mercadopago_login_login_stories_margin_between_stepper),
        -2,
    )
    private var storiesListener: LoginStateListener? = null
    private val stories: MutableList<PausableProgressView> = ArrayList()
    /**
     * Zero until a count is set, so the rebuild in init creates no bars.
     */
    private var storiesCount = 0

    init {
        // 0 is horizontal.
        orientation = 0
        rebuildStories()
    }

    fun rebuildStories() {
        val list = this.stories
        // Clears both the list and the children, so a rebuild never keeps bars from an earlier
        // count.
        list.clear()
        removeAllViews()
        val count = this.storiesCount
        for (index in 0 until count) {
            val pausableProgressView = PausableProgressView(getContext())
            pausableProgressView.layoutParams = this.storyLayoutParams
            pausableProgressView.setCallback(StepperContainerWrapper(this))
            list.add(pausableProgressView)
            addView(pausableProgressView)
            // A gap follows every bar except the last; for a count of 3 the children are bar, gap,
            // bar, gap, bar.
            if (index < this.storiesCount - 1) {
                val separator = View(getContext())
                separator.layoutParams = this.separatorLayoutParams
                addView(separator)
            }
        }
    }

    fun goToStory(currentFragment: Int) {
        val list = this.stories
        if (list.size > 0) {
            val i = this.currentIndex
            // The previous bar is emptied before the new one is filled, so moving back from 2 to 0
            // empties bar 2 and fills bar 0; currentFragment must be a valid index.
            if (i != -1) {
                list[i].resetProgress()
            }
            this.currentIndex = currentFragment
            list[currentFragment].showMaxProgress()
        }
    }

    fun nextStory() {
        val list = this.stories
        val i = this.currentIndex
        // On the last bar it only fills that bar; currentIndex stays where it is and the listener
        // hears nothing.
        if (i >= list.lastIndex) {
            list[i].showMaxProgress()
            return
        }
        list[i].showMaxProgress()
        val nextIndex = this.currentIndex + 1
        this.currentIndex = nextIndex
        val loginStateListener = this.storiesListener
        // For example, from bar 1 the listener receives index 2 and its pager moves to page 2
        // without a smooth scroll.
        if (loginStateListener != null) {
            val storiesIntroScreenView = loginStateListener as StoriesIntroScreenView
            storiesIntroScreenView.currentIndex = nextIndex
            storiesIntroScreenView.binding.viewPager.setCurrentItem(nextIndex, false)
        }
    }

    fun resetCurrentAnimation() {
        val i = this.currentIndex
        if (i < 0) {
            return
        }
        val currentAnimation: PausableScaleAnimation? = this.stories[i].currentAnimation
        // There is nothing to do when no animation is attached or it is already paused.
        if (currentAnimation == null || currentAnimation.paused) {
            return
        }
        currentAnimation.pauseOffset = 0
        currentAnimation.paused = true
    }

    override fun onDetachedFromWindow() {
        for (pausableProgressView in this.stories) {
            val currentAnimation: PausableScaleAnimation? = pausableProgressView.currentAnimation
            if (currentAnimation != null) {
                // The listener is removed before cancelling, so the cancel does not reach the
                // bar's callback.
                currentAnimation.setAnimationListener(null)
                currentAnimation.cancel()
            }
            pausableProgressView.currentAnimation = null
        }
        super.onDetachedFromWindow()
    }

    fun setStoriesCount(storiesCount: Int) {
        this.storiesCount = storiesCount
        rebuildStories()
    }

    fun setStoriesCountWithDurations(durations: LongArray) {
        // The rebuild makes the bar count equal durations.size, so durations[i] is in range for
        // every bar.
        setStoriesCount(durations.size)
        val list = this.stories
        val size = list.size
        for (i in 0 until size) {
            list[i].setDuration(durations[i])
            // Each bar's callback is replaced with a fresh wrapper around this view.
            list[i].setCallback(StepperContainerWrapper(this))
        }
    }

    fun setStoriesListener(storiesListener: LoginStateListener?) {
        this.storiesListener = storiesListener
    }

    /**
     * Applies one duration to every current bar; bars built by a later count change do not keep
     * it.
     */
    fun setStoryDuration(duration: Long) {
        val list = this.stories
        val size = list.size
        for (i in 0 until size) {
            list[i].setDuration(duration)
        }
    }
}
