/*
 * Links the splash animation to the activity: only the animation's end calls finishSplash, while
 * start, repeat and cancel do nothing.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.splash_congrats.activities

import android.animation.Animator

class SplashCongratsAnimationListener(private val activity: SplashCongratsActivity) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) = activity.finishSplash()
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
}
