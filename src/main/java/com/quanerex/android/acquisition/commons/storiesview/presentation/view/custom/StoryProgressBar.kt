/*
 * Draws one horizontal segment of a stories progress row, filled by an ObjectAnimator that drives
 * the progress property up to 100, which equals max. The init block sizes the bar with equal
 * layout weight, styles and tints it, and raises it in z-order. done() detaches the animator's
 * listeners when the story completes.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.StoryActionCallback
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.StoryCompletionCallback
import com.quanerex.android.andesui.R
import com.quanerex.android.cardsengagement.commons.dpToPxByDensity

/**
 *
 * Class that provide custom behavior for progress bars on stories that inherit the functionality of loading stories
 * */
internal class StoryProgressBar(
    context: Context,
    val index: Int,
    var durationInSeconds: Int,
    val progressColor: String?,
    val accessibilityText: String? = null,
    isFooterEnabled: Boolean? = null,
    val timeWatcher: StoryActionCallback,
    progressStyle: Int = R.drawable.andes_progress_horizontal
) : ProgressBar(context, null, 0, android.R.style.Widget_ProgressBar_Horizontal),
    StoryCompletionCallback {

    var isFinished = false
    /**
     * The start value is read during field initialization, before the init block resets progress
     * to 0. The end value of 100 matches max, so finishing the animation fills the bar.
     */
    val animator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progress, 100)

    override fun done() {
        animator.removeAllListeners()
    }

    init {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            PROGRESS_BAR_WEIGHT
        ).apply {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // Only an explicit false adds the 8dp end gap; null and true leave none.
            if (isFooterEnabled == false) {
                marginEnd = dpToPxByDensity(8)
            }
        }

        max = STARTING_PROGRESS
        progress = 0

        layoutParams = params
        progressDrawable = ContextCompat.getDrawable(context, progressStyle)

        // Color.parseColor throws IllegalArgumentException for a malformed string, and a null
        // color keeps the drawable's own tint.
        progressColor?.let {
            progressTintList = ColorStateList.valueOf(Color.parseColor(it))
        }

        bringToFront()
    }

    companion object {
        const val STARTING_PROGRESS = 100
        const val PROGRESS_BAR_WEIGHT = 1f
    }
}
