/*
 * Animates a view toward 1 using the shared animation's showDelay and showDuration under COLLAPSED
 * status, returning the animator for chaining.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.View
import android.view.ViewPropertyAnimator

internal class ShowViewWithMotionFunction(private val animation: ShippingDiscountAnimation): Function1<View, ViewPropertyAnimator> {

    override fun invoke(view: View): ViewPropertyAnimator =
        animation.animate(view, 1f, animation.showDelay, animation.showDuration, AnimationManager.Status.COLLAPSED)
}
