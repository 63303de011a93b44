/*
 * Writes its target status into the owning TextFadeAnimation when the fade starts and ignores the
 * animator's other events.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class TextStatusListener(
    private val owner: TextFadeAnimation,
    private val targetStatus: AnimationManager.Status
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        owner.status = targetStatus
    }
}
