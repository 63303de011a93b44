/*
 * Draws one story segment as a horizontal ProgressBar running from 0 to 100. The init block gives
 * it an equal share of the row's width, a 5dp end margin and the chosen drawable. progressAnimator
 * fills it by animating the progress property up to 100. Each bar carries its index, its duration
 * and the listener it reports to.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesDrawableIds
import com.quanerex.android.nfcpayments.flows.util.NfcFlowUtils

@SuppressLint("ViewConstructor")
internal class StoryProgressBar(
    context: Context,
    val index: Int,
    var durationInSeconds: Int,
    val timeWatcher: StoriesProgressListener,
    @DrawableRes drawableRes: Int = AndesDrawableIds.andes_progress_horizontal
) : ProgressBar(context, null, 0, android.R.style.Widget_ProgressBar_Horizontal) {

    var isActive: Boolean = false
    /**
     * Kotlin runs initializers in declaration order, so this captures the progress left by the
     * ProgressBar constructor, not NO_PROGRESS from init; the end value 100 matches max.
     */
    val progressAnimator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progress, 100)

    /**
     * A null message leaves the view's accessibility unchanged.
     */
    fun setAccessibility(accessibilityMessage: String?) {
        accessibilityMessage?.let {
            NfcFlowUtils.setViewAccessibility(this, it)
        }
    }

    init {
        // In a horizontal LinearLayout, weight 1.0 splits the leftover width equally among all
        // bars.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            1.0f
        ).apply {
            // 5dp scaled by the screen density, e.g. a density of 2.0 gives 10px; toInt drops any
            // fraction.
            marginEnd = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                context.resources.displayMetrics
            ).toInt()
        }
        max = 100
        progress = NO_PROGRESS
        layoutParams = params
        progressDrawable = ContextCompat.getDrawable(context, drawableRes)
    }

    companion object {
        private const val NO_PROGRESS = 0
    }
}
