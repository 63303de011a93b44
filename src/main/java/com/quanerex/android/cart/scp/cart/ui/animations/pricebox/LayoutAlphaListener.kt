/*
 * Listens to the height animator of a LayoutHeightAnimation. When it starts, the owner's view
 * fades to alpha 1 for COLLAPSED or to 0 for EXPANDED, over 150 ms after a 50 ms delay.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.COLLAPSED
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.EXPANDED

internal class LayoutAlphaListener(
    private val owner: LayoutHeightAnimation,
    private val targetStatus: AnimationManager.Status
) : AnimatorListenerAdapter() {

    /**
     * The status changes only when the height animation ends, unlike the fade listeners, which
     * write it on start.
     */
    override fun onAnimationEnd(animation: Animator) {
        owner.status = targetStatus
    }

    override fun onAnimationStart(animation: Animator) {
        with(owner.view) {
            when (targetStatus) {
                COLLAPSED -> animate().alpha(1f).setDuration(150L)
                    .setStartDelay(50L)

                EXPANDED -> animate().alpha(0f).setDuration(150L)
                    .setStartDelay(50L)
            }
        }
    }
}
