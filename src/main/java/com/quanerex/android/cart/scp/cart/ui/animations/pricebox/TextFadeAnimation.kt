/*
 * Fades a TextView to alpha 1 for COLLAPSED or to 0 for EXPANDED, with the status defaulting to
 * COLLAPSED. A TextStatusListener stores the status when the fade starts. initialize applies the
 * alpha at once, and reset applies it after a delay.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.widget.TextView
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.COLLAPSED
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.EXPANDED

internal class TextFadeAnimation(
    private val view: TextView,
    var status: AnimationManager.Status? = null
) : AnimationController {

    /**
     * After reset, the text hides from 250 ms to 350 ms when expanded and reappears from 250 ms to
     * 450 ms when collapsed.
     */
    private val expandDelay = 250L
    private val expandDuration = 100L
    private val collapseDelay = 250L
    private val collapseDuration = 200L

    init {
        this.status = status ?: COLLAPSED
    }

    private fun animateAlpha(alpha: Float, startDelay: Long, duration: Long, targetStatus: AnimationManager.Status) {
        view.animate()
            .alpha(alpha)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setListener(TextStatusListener(this, targetStatus))
    }

    /**
     * Like the other controllers, reset animates toward the current status and never toggles it. A
     * null status does nothing.
     */
    override fun reset() {
        when (status) {
            COLLAPSED -> animateAlpha(1f, collapseDelay, collapseDuration, COLLAPSED)
            EXPANDED -> animateAlpha(0f, expandDelay, expandDuration, EXPANDED)
            else -> {}
        }
    }

    override fun initialize() {
        when (status) {
            COLLAPSED -> animateAlpha(1f, 0L, 0L, COLLAPSED)
            EXPANDED -> animateAlpha(0f, 0L, 0L, EXPANDED)
            else -> {}
        }
    }
}
