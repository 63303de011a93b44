/*
 * Links the loading phase to the reveal phase. When the loading animator ends, it detaches its
 * listeners and shows the result's loading icon. It then starts a circular reveal on the reveal
 * area, and BombRevealListener handles that reveal's start and end.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator

import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

class LoadingEndListener(private val view: AcqBombAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        (animation as ValueAnimator).removeAllUpdateListeners()
        view.loadingIcon.visibility = View.VISIBLE
        view.loadingIcon.loadDrawableByName(view.result?.loadingIcon.toString())

        // The reveal grows from the center of the loading container up to the root view's diagonal
        val booBackground = view.rootView
        // For a 1080 by 1920 root view, hypot gives about 2203 px, which reaches every corner from
        // any center inside the view.
        val finalRadius =
            Math.hypot(booBackground.width.toDouble(), booBackground.height.toDouble()).toFloat()
        val revealCenterX = view.resources.displayMetrics.widthPixels / 2
        val revealCenterY =
            view.loadingContainer.y.toInt() + (view.loadingContainer.height / 2)

        // Starting a circular reveal on a detached view throws, so nothing starts once the view
        // has left the window.
        if (view.isAttachedToWindow) {
            val revealAnimation = ViewAnimationUtils.createCircularReveal(
                view.revealArea,
                revealCenterX,
                revealCenterY,
                (view.revealSize / 2).toFloat(),
                finalRadius
            )
            with(revealAnimation) {
                // The reveal waits 500 ms, then grows for 500 ms, speeding up toward the end.
                duration = 500L
                startDelay = 500L
                interpolator = AccelerateInterpolator()
                addListener(BombRevealListener(view))
                start()
            }
        }
    }
}
