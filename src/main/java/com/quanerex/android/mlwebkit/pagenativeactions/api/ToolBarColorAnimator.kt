/*
 * Drives a toolbar colour transition from a ValueAnimator. On each frame, the animated fraction
 * blends the overlay background and the status bar from their start colours toward their end
 * colours. A null end colour leaves that part untouched.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.api

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils

internal class ToolBarColorAnimator(
    private val backgroundEndColor: Int?,
    private val statusBarEndColor: Int?,
    private val backgroundStartColor: Int,
    private val toolBarApi: ToolBarApi,
    private val clearTintAtEnd: Boolean,
    private val statusBarStartColor: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Float values, usually from 0 to 1; any other value type fails
        // this cast.
        val animatedFraction = animation.animatedValue as Float
        backgroundEndColor?.also {
            val newColor =
                ColorUtils.blendARGB(backgroundStartColor, it, animatedFraction)
            toolBarApi.overlayView.setBackgroundColor(newColor)
            // The tint is removed only on a frame whose blended colour equals the end colour. That
            // usually means fraction 1, so the tint stays on through the transition.
            if (clearTintAtEnd && newColor == it) {
                toolBarApi.overlayView.backgroundTintList = null
            }
        }

        statusBarEndColor?.also {
            val newColor =
                ColorUtils.blendARGB(statusBarStartColor, it, animatedFraction)
            toolBarApi.activity?.window?.statusBarColor = newColor
        }
    }
}
