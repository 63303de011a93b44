/*
 * Finishes the activity once the fade-out animation that fadeOutAndFinish attaches it to reaches
 * its end.
 */
package com.quanerex.android.wallet.home.homecongrats.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class FadeOutListener(
    private val activity: HomeCongratsActivity,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.finish()
    }
}
