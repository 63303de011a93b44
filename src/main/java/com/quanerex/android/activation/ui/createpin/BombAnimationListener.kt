/*
 * Finishes the success flow once the send-pin animation ends. Only the end callback acts: it sets
 * the status bar to the success color, navigates with the SendPinState, then hides the animation
 * view. Start, cancel and repeat do nothing.
 */
package com.quanerex.android.activation.ui.createpin

import android.animation.Animator
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.util.ColorStatesScreen
import com.quanerex.android.cardscomponents.utils.BombAnimationView
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress

class BombAnimationListener(
    private val activity: ActivationCreatePinActivity,
    private val state: CreatePinState.SendPinState,
    private val bombView: BombAnimationView
) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animator: Animator) {
        ButtonProgress.setStatusBarColor(
            ContextCompat.getColor(
                activity,
                ColorStatesScreen.statusColor("success")
            ), activity.window
        )
        // Navigation happens before the view is hidden, and only after the animation has ended.
        activity.navigateAfterSuccess(state)
        bombView.visibility = View.GONE
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }
}
