/*
 * Shows a solid color that grows outward as a circular reveal from a chosen point. The setters
 * only store the center, radii, color and duration. getCustomAnimation reads them once to build
 * and cache the Animator, and startAnimation makes the view visible and starts that cached
 * animator.
 */
package com.quanerex.android.cardscomponents.utils

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewAnimationUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.R

class BombAnimationView constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    private var duration: Long = 1000
    private var centerX: Int? = null
    private var centerY: Int? = null
    private var endRadius: Int? = null
    private var startRadius: Int? = null
    private var customAnimation: Animator? = null

    /**
     * Defaults to the green resource. It is read only when the animator is first built.
     */
    private var colorRipple = ContextCompat.getColor(context, R.color.andes_green_500)

    fun startAnimation() {
        visibility = VISIBLE
        // Skips start while the animator reports it has started, so repeated calls do not restart
        // a running reveal.
        if (getCustomAnimation().isStarted.not()) {
            getCustomAnimation().start()
        }
    }

    /**
     * Builds the reveal only on the first call, setting the background color and reading the
     * measured size at that moment. Later calls return the cached animator, so setters called
     * afterwards have no effect.
     */
    fun getCustomAnimation(): Animator {
        if (customAnimation == null) {
            background = ColorDrawable(colorRipple)
            // Without explicit values the reveal starts at the view's center
            val revealCenterY = centerY ?: measuredHeight / 2
            // Without an explicit end radius, the reveal reaches 50 past the center's y. For
            // example, a height of 400 gives a center of 200 and an end radius of 250.
            val finalRadius = endRadius ?: revealCenterY + OFFSET_RIPPLE
            customAnimation = ViewAnimationUtils.createCircularReveal(
                this,
                centerX ?: measuredWidth / 2, revealCenterY,
                (startRadius ?: OFFSET_RIPPLE).toFloat(),
                finalRadius.toFloat()
            )
            customAnimation?.duration = duration
        }
        return customAnimation!!
    }

    fun setColorRipple(@ColorRes colorInt: Int) {
        colorRipple = ContextCompat.getColor(context, colorInt)
    }

    fun setStartPositionRipple(centerX: Int, centerY: Int) {
        this.centerX = centerX
        this.centerY = centerY
    }

    fun setStartRadius(startRadius: Int) {
        this.startRadius = startRadius
    }

    fun setEndRadius(finalRadius: Int) {
        this.endRadius = finalRadius
    }

    fun setCenterX(centerX: Int) {
        this.centerX = centerX
    }

    fun setCenterY(centerY: Int) {
        this.centerY = centerY
    }

    fun setDuration(durationRipple: Long) {
        this.duration = durationRipple
    }

    companion object {
        private const val OFFSET_RIPPLE = 50
    }
}
