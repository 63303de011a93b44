/*
 * Runs when the animator it listens to ends and hands the bomb view over to its loading state. It
 * detaches this animator's listeners, hides the progress bar and shows the circular loader. It
 * then starts a half-second scale-and-fade animation on the loading icon, whose end is handled by
 * BombLoadingEndListener.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

internal class BombAnimationStartListener(private val bombView: BombAnimationView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Every listener is cleared, this one included, so a later end of the same animator does
        // not repeat the handoff. The cast throws ClassCastException unless the animator is a
        // ValueAnimator.
        animation.removeAllListeners()
        (animation as ValueAnimator).removeAllUpdateListeners()
        bombView.apply {
            loadingProgressBar.visibility = View.INVISIBLE
            loadingCircular.visibility = View.VISIBLE
            // If result or its loadingIcon is null, toString() produces the text "null", and that
            // text is passed on as the drawable name.
            loadingIcon.loadDrawableByName(result?.loadingIcon.toString())
            // The icon starts at three times its size and fully transparent, so the animation
            // below shrinks it to normal size while it fades in.
            loadingIcon.scaleX = 3f
            loadingIcon.scaleY = 3f
            loadingIcon.alpha = 0f
            loadingIcon.setColorFilter(
                PorterDuffColorFilter(
                    com.quanerex.android.andesui.utils.d.c(
                        loadingIcon.context,
                        com.quanerex.android.andesui.b.andesColorWhite
                    ),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
            loadingIcon.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(
                    BombAnimationView.decelerateInterpolator
                )
                .setDuration(500L)
                .setListener(BombLoadingEndListener(this))
                .start()
        }
    }
}
