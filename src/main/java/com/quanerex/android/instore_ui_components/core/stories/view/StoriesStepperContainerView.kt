/*
 * Draws a row of equal-width StepperProgressBar segments, one per story, with fixed-width spacer
 * views between them, and advances through them. Setting steppersQuantity rebuilds the whole row.
 * nextStep starts the current segment's progress, moves the index and moves the StoriesComponent
 * pager to match, or fires the completion callback once the last segment is reached. Detaching
 * cancels and drops every segment's progress.
 */
package com.quanerex.android.instore_ui_components.core.stories.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.stories.StoriesComponent
import com.quanerex.android.instore_ui_components.core.stories.listener.StoriesNavigationListener

internal class StoriesStepperContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Zero width with weight 1 makes the segments share the width left after the spacers equally;
     * for example, three segments in 300 px of free space get 100 px each.
     */
    private val stepLayoutParams = LayoutParams(
        0,
        LayoutParams.WRAP_CONTENT,
        1f
    )

    /**
     * The spacer width comes from a dimension resource, so the gaps stay fixed while the segments
     * stretch.
     */
    private val separatorLayoutParams = LayoutParams(
        context.resources.getDimensionPixelOffset(R.dimen.instore_ui_components_core_stories_stepper_margin_between),
        LayoutParams.WRAP_CONTENT
    )

    private lateinit var steppers: ArrayList<StepperProgressBar>

    /**
     * Index of the segment in play; it starts at 0 and rebuildSteppers does not change it.
     */
    var currentIndex = 0
    var storiesNavigationListener: StoriesNavigationListener? = null

    var onStoriesCompletedCallback: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        steppers = arrayListOf()

        rebuildSteppers()
    }

    /**
     * Every assignment, even of the same value, clears and recreates all segments and spacers, and
     * any progress they held is lost.
     */
    var steppersQuantity = 0
        set(value) {
            field = value
            rebuildSteppers()
        }

    private fun rebuildSteppers() {
        steppers.clear()
        removeAllViews()

        // With a quantity of 3 this adds bar, spacer, bar, spacer, bar: five children, of which
        // two are spacers.
        repeat(steppersQuantity) { index ->
            StepperProgressBar(context).apply {
                layoutParams = stepLayoutParams
                // Each bar reports its progress to a listener bound to this container.
                setProgressListener(StepperProgressListener(this@StoriesStepperContainerView))
                steppers.add(this)
                this@StoriesStepperContainerView.addView(this)
            }

            // Add a View between the steppers
            if (index < steppersQuantity - 1) {
                View(context).apply {
                    layoutParams = separatorLayoutParams
                    addView(this)
                }
            }
        }
    }

    fun nextStep() {
        // Example with 3 segments, where lastIndex is 2: at index 1 the bar at 1 starts, the index
        // becomes 2 and the pager jumps to page 2 without animation; at index 2 the else branch
        // runs.
        if (currentIndex < steppers.lastIndex) {
            steppers[currentIndex].start()
            currentIndex++
            storiesNavigationListener?.let {
                (it as StoriesComponent).storiesViewPager.setCurrentItem(currentIndex, false)
            }
        } else {
            // On the last segment the index stays where it is; the bar still starts, and then the
            // completion callback runs.
            steppers[currentIndex].start()
            onStoriesCompletedCallback?.invoke()
        }
    }

    fun resetCurrentProgress() {
        if (currentIndex < 0) return
        val progress = steppers[currentIndex].progress
        // Only an existing, unfinished progress is zeroed and marked completed; a null or finished
        // one is left as it is.
        if (progress != null && !progress.completed) {
            progress.elapsedTime = 0L
            progress.completed = true
        }
    }

    override fun onDetachedFromWindow() {
        steppers.forEach {
            it.progress?.setAnimationListener(null)
            it.progress?.cancel()
            it.progress = null
        }

        super.onDetachedFromWindow()
    }

    /**
     * Only bars that exist now get this duration; bars created by a later steppersQuantity change
     * do not get it from here.
     */
    fun setStepperDuration(duration: Long) {
        steppers.forEach { it.setProgressDuration(duration) }
    }
}
