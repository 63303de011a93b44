/*
 * Calls finishSplash when the congrats title's fade-in ends, moving the splash on to the next flow
 * step.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SplashEndListener(val activity: ConnectionSplashActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.finishSplash()
    }
}
