/*
 * Asks the shared ShippingDiscountAnimation to animate a view toward 1 at once, with zero delay
 * and duration, under COLLAPSED status.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.View
import android.view.ViewPropertyAnimator

internal class ShowViewFunction(private val animation: ShippingDiscountAnimation): Function1<View, ViewPropertyAnimator> {

    override fun invoke(view: View): ViewPropertyAnimator =
        animation.animate(view, 1f, 0, 0, AnimationManager.Status.COLLAPSED)
}
