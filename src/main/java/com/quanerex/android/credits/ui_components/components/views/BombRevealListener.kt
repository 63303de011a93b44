/*
 * This listener drives the UI around the circular reveal. When the reveal starts, it hides the
 * loading spinner and icon, shows revealArea, and runs a colour transition on revealArea's
 * background that is timed to the reveal. When the reveal ends, it sets the status bar colour from
 * the view's result and then calls floxView if one is set. Both callbacks read result, but only
 * the start step allows it to be null.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

class BombRevealListener(private val view: BombAnimationView) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        view.apply {
            loadingCircular.visibility = View.GONE
            loadingIcon.visibility = View.GONE
            revealArea.visibility = View.VISIBLE
            // If result or context is null, the spinner is still hidden, but revealArea keeps its
            // current background.
            result?.let {
                context?.let { ctx ->
                    val beginColor = ContextCompat.getColor(ctx, it.backgroundColor)
                    val endColor = ContextCompat.getColor(ctx, it.backgroundColor)
                    val colorDrawables = arrayOf<Drawable>(ColorDrawable(beginColor), ColorDrawable(endColor))
                    (TransitionDrawable(colorDrawables)
                        .also { t ->
                            view.revealArea.background = t
                            // The transition lasts as long as the reveal animator, so the colour
                            // change finishes when the circle does.
                            t.startTransition(animation.duration.toInt())
                        })
                }
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // The listeners are cleared so this end step runs only once for the animator.
        animation.removeAllListeners()
        view.apply {
            ViewUtils.setStatusBarColor(
                context,
                resources.getString(result!!.backgroundColor)
            )
            floxView?.invoke()
        }
    }
}
