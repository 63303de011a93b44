package com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.mlkit_vision_common.P2
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.ProgressCallback
import com.quanerex.android.acquisition.commons.storiesview.presentation.callback.TimeWatcher
import com.quanerex.android.andesui.R

/**
 * Progress bar used in the stories to show the animated progress.
 *
 * @property index the index of the current progress bar
 * @property durationInSeconds the duration of the progress in seconds
 * @property progressAnimator the ObjectAnimator that animates the progress
 */
class CustomProgressBar(
    context: Context,
    val index: Int,
    var durationInSeconds: Int,
    val progressColor: String?,
    val accessibilityText: String? = null,
    isLastProgress: Boolean? = null,
    val timeWatcher: TimeWatcher,
    mProgressDrawable: Int = R.drawable.andes_progress_horizontal
) :
    ProgressBar(
        context, null, 0,
        android.R.style.Widget_ProgressBar_Horizontal
    ), ProgressCallback {

    var active: Boolean = false
    /**
     * Built during property initialisation, before the init block runs, so the start value is
     * whatever progress the superclass left. It animates through the "progress" setter and ends at
     * 100, which matches max set below.
     */
    val progressAnimator: ObjectAnimator = ObjectAnimator.ofInt(this, "progress", progress, 100)
    init {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT, 1F
        )
        // Each bar is hidden from accessibility services. accessibilityText is kept but not
        // applied here.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        // Only bars explicitly marked as not last get a trailing margin
        if (isLastProgress == false) {
            params.marginEnd = P2.c(8)
        }
        // Must stay 100 to match the animator's end value, or the animation would stop short of
        // full or overshoot.
        max = 100
        progress = 0
        // The weight of 1 makes the bars split the row's width equally.
        layoutParams = params
        progressDrawable = ContextCompat.getDrawable(context, mProgressDrawable)
        // Color.parseColor throws IllegalArgumentException on an unparseable string. A null color
        // keeps the drawable's own tint.
        progressColor?.let { progressTintList = ColorStateList.valueOf(Color.parseColor(it)) }
        bringToFront()
    }

    /**
     * This only detaches listeners. The animator is not cancelled, so a running animation keeps
     * updating progress.
     */
    override fun done() {
        this.progressAnimator.removeAllListeners()
    }
}
