/*
 * Runs when the cart tab's blue circle finishes expanding: unless it was cancelled, it tints the
 * stroke background light blue and starts the icon tilt and the badge slide together.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanerex.android.navigation_manager.tabbar.R

internal class BlueCircleExpandListener(
    private val tabItem: CartTabItemView,
    private val count: Int
) : AnimatorListenerAdapter() {

    private var cancelled: Boolean = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android calls onAnimationEnd after onAnimationCancel too, so this flag stops the chain
        // for cancelled runs.
        if (cancelled) {
            return
        }

        val color = tabItem.context.resources.getColor(
            R.color.andes_color_blue_200,
            tabItem.context.theme
        )
        tabItem.binding.strokeBackground.setColorFilter(color)

        tabItem.animateIconRotation()
        tabItem.animateBadgeCount(count)

        cancelled = false
    }
}
