package com.quanerex.android.credits.ui_components.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanerex.android.credits.ui_components.components.states.BombAnimationState

/**
 * Listener that changes the animation state of [animationView] when it ends the animation
 * */
class BombAnimationListener(val animationView: BombAnimationView) : AnimatorListenerAdapter(){

    /**
     * Also reached after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        animationView.animationState = BombAnimationState.LOADING_READY
    }
}
