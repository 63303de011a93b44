/*
 * Runs the last phase of the bomb animation. When the circular reveal starts, it hides the loading
 * spinner and icon and shows the reveal area, with a background from the result's color. When the
 * reveal ends, it sets the status bar to that same color.
 */
package com.quanerex.android.credit_card.acquisition.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.quanerex.android.credits.ui_components.components.utils.setStatusBarColor

class BombRevealListener(private val view: AcqBombAnimationView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.loadingCircular.visibility = View.GONE
        view.loadingIcon.visibility = View.GONE

        view.revealArea.visibility = View.VISIBLE
        view.result?.let {
            view.context?.let { context ->
                val drawable = TransitionDrawable(arrayOf(
                    ColorDrawable(ContextCompat.getColor(context, it.backgroundColor)),
                    ColorDrawable(ContextCompat.getColor(context, it.backgroundColor))
                ))
                view.revealArea.background = drawable
                // The color transition lasts as long as the reveal animator, so both end together.
                drawable.startTransition(animation.duration.toInt())
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are removed so this end handler runs only once; result must be non-null here,
        // or the !! throws.
        animation.removeAllListeners()
        setStatusBarColor(view.context, view.resources.getString(view.result!!.backgroundColor))
    }
}
