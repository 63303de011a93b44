package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities

import android.view.View
import android.view.animation.Animation
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.activities.ftuoptin.FtuOptinPresenter

/**
 * Slide transition animation listener implementation
 *
 * @param introLayout intro layout hidden when the animation ends
 * @param optinLayout opt-in layout shown when the animation ends
 */
internal class FtuOptinAnimationListener(
    private val introLayout: View?,
    private val optinLayout: View?,
    private val activity: FtuOptinActivity
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // Don't implement required method
    }

    /**
     * Layouts are swapped only after the slide-out ends, so the intro stays visible while it
     * animates. A null layout is skipped, and the finish view is tracked afterwards.
     */
    override fun onAnimationEnd(animation: Animation) {
        introLayout?.visibility = View.GONE
        optinLayout?.visibility = View.VISIBLE
        (activity.presenter as FtuOptinPresenter).analytics.run {
            path = "pos_management/ftu/finish"
            trackView()
        }
    }

    override fun onAnimationRepeat(animation: Animation) {
        // Don't implement required method
    }
}
