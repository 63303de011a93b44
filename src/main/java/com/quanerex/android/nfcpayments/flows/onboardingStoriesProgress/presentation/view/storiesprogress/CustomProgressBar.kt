/*
 * One horizontal segment of a stories progress row, whose ObjectAnimator fills the progress
 * property toward 100. It carries its index, a duration, a TimeWatcher and an isCompleted flag for
 * callers to use, and init fits it into a weighted LinearLayout with the given drawable.
 */
package com.quanerex.android.nfcpayments.flows.onboardingStoriesProgress.presentation.view.storiesprogress

import android.animation.ObjectAnimator
import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R
import com.quanerex.android.nfcpayments.flows.util.ViewUtils

class CustomProgressBar(
    context: Context,
    val index: Int,
    var durationInSeconds: Int,
    val timeWatcher: TimeWatcher,
    mProgressDrawable: Int = R.drawable.andes_progress_horizontal
) : ProgressBar(
    context,
    null,
    0,
    android.R.style.Widget_ProgressBar_Horizontal
) {
    val animator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", this.progress, 100)
    var isCompleted = false

    init {
        // Weight 1 shares the row's spare width equally among bars of equal weight.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            1.0f
        ).apply {
            // The 5dp gap becomes whole pixels; at density 2.0 this is 10 px.
            setMarginEnd(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5.0f,
                    context.resources.displayMetrics
                ).toInt()
            )
        }
        max = 100
        progress = 0
        layoutParams = params
        progressDrawable = ContextCompat.getDrawable(context, mProgressDrawable)
    }

    fun setAccessibility(accessibilityText: String?) {
        // Null text leaves the current accessibility label unchanged.
        accessibilityText?.let {
            ViewUtils.setAccessibilityLabel(this, 6, it)
        }
    }
}
