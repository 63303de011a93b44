/*
 * Shrinks a BankingAssetsSection's height linearly from initialHeight toward zero as interpolated
 * time runs. On the final frame it sets the view to GONE instead of applying a zero height.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(val view: BankingAssetsSection, val initialHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val view: View = this.view
        if (interpolatedTime == 1.0f) {
            view.visibility = View.GONE
        } else {
            val layoutParams = view.layoutParams
            // For example, initialHeight 300 at time 0.25 gives 300 − 75 = 225.
            layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        // Tells the framework that this animation changes the view's bounds, so the layout is
        // redone on each frame.
        return true
    }
}
