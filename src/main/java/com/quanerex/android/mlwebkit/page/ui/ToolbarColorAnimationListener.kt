/*
 * Blends startColor toward endColor by the animator's fraction on each frame and sets the result
 * as the target's background. With a null endColor, every frame returns without drawing.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.ColorUtils

internal class ToolbarColorAnimationListener(
    val endColor: Int?,
    val startColor: Int,
    val target: View,
    val removeOnEnd: Boolean,
    val owner: BellowToolbarController
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        val targetColor = endColor ?: return
        val newColor = ColorUtils.blendARGB(startColor, targetColor, fraction)
        target.background = ColorDrawable(newColor)
        // With removeOnEnd set, the target is detached on the first frame whose blend equals
        // endColor, which fraction 1 reaches.
        if (removeOnEnd && newColor == targetColor) {
            owner.bellowContainer?.removeView(target)
        }
    }
}
