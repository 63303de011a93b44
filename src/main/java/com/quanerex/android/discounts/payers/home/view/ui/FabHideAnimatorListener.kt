/*
 * Hides the home screen's modal dimmer by setting it to GONE once the animation it listens to has
 * finished.
 */
package com.quanerex.android.discounts.payers.home.view.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class FabHideAnimatorListener(
    @JvmField val activity: HomeActivity
) : AnimatorListenerAdapter()
{
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.modalDimmer.setVisibility(View.GONE)
    }
}
