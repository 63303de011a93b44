/*
 * Drives the button's morph frame by frame: on each update, corner radius and width are
 * interpolated linearly by animatedFraction, and a new layout is requested.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.andesui.button.AndesButton

internal class CornerRadiusUpdateListener(
    private val gradient: GradientDrawable,
    private val drawable: Drawable,
    private val button: AndesButton,
    private val startRadius: Int,
    private val endRadius: Int,
    private val startWidth: Int,
    private val endWidth: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedFraction
        // Results truncate toward zero: start 8, end 24 and fraction 0.5 give radius 16, and a
        // width going from 320 to 48 at 0.5 gives 184.
        val radius = startRadius + ((endRadius - startRadius) * fraction).toInt()
        gradient.cornerRadius = radius.toFloat()
        (drawable as GradientDrawable).cornerRadius = radius.toFloat()

        button.layoutParams.apply {
            width = startWidth + ((endWidth - startWidth) * fraction).toInt()
        }

        // Inside a LinearLayout, the shrinking button is kept centred horizontally.
        if (button.parent is LinearLayout) {
            val params = button.layoutParams as LinearLayout.LayoutParams
            params.gravity = Gravity.CENTER_HORIZONTAL
            button.layoutParams = params
        }

        button.requestLayout()
    }
}
