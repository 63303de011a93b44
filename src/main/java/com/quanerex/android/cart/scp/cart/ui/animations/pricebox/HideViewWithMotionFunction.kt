/*
 * Animates a view toward 0 using the shared animation's hideDelay and hideDuration under EXPANDED
 * status, returning the animator for chaining.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.View
import android.view.ViewPropertyAnimator

internal class HideViewWithMotionFunction(private val animation: ShippingDiscountAnimation): Function1<View, ViewPropertyAnimator> {

    override fun invoke(view: View): ViewPropertyAnimator =
        animation.animate(view, 0f, animation.hideDelay, animation.hideDuration, AnimationManager.Status.EXPANDED)
}
