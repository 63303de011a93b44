/*
 * Reacts only to the end of the congrats Lottie animation, by asking the activity to reveal its
 * congrats title; start, cancel and repeat do nothing.
 */
package com.mercadopago.mpos.fcu.features.connect_device.connectionsplash

import android.animation.Animator

class CongratsTitleListener(val activity: ConnectionSplashActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.showCongratsTitle()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
