/*
 * Moves the bomb animation view to the LOADING_READY state once the animator it listens to ends.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.quanerex.android.credits.ui_components.components.states.BombAnimationState

class LoadingReadyListener(private val view: AcqBombAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.setAnimationState(BombAnimationState.LOADING_READY)
    }
}
