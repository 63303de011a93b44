/*
 * Asks the shared ShippingDiscountAnimation to animate a view toward 0 at once, with zero delay
 * and duration, under EXPANDED status.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.View
import android.view.ViewPropertyAnimator

internal class HideViewFunction(private val animation: ShippingDiscountAnimation): Function1<View, ViewPropertyAnimator> {

    override fun invoke(view: View): ViewPropertyAnimator =
        animation.animate(view, 0f, 0, 0, AnimationManager.Status.EXPANDED)
}
