/*
 * Chains two animations on the selector's quantity text: when the outgoing animation starts it
 * schedules QuantityStepRunnable with 0, and when it ends it plays fade_slide_in_down on the same
 * text, so the step runs just before the incoming animation begins.
 */
package com.mercadopago.payment.flow.fcu.widget

import android.os.Handler
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.mercadopago.payment.flow.fcu.AnimResources

class FadeSlideDownListener(val quantitySelector: QuantitySelectorView) :
  Animation.AnimationListener {

  override fun onAnimationRepeat(animation: Animation) {
  }

  override fun onAnimationEnd(animation: Animation) {
    val animationIn = AnimationUtils.loadAnimation(
      quantitySelector.context,
      AnimResources.fade_slide_in_down
    )
    // If the selector has no quantity text view, nothing is animated.
    quantitySelector.txtQuantity?.startAnimation(animationIn)
  }

  /**
   * Handler() binds to the calling thread's looper, so this must be called on a thread that has
   * one, such as the UI thread.
   */
  override fun onAnimationStart(animation: Animation) {
    // Runs the quantity step 50 ms before the animation ends.
    Handler().postDelayed(
        QuantityStepRunnable(quantitySelector, 0),
        animation.duration - 50
    )
  }
}
