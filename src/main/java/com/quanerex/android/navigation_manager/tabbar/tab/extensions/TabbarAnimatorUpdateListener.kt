package com.quanerex.android.navigation_manager.tabbar.tab.extensions

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI

/**
 * Follows the tab bar's slide: on each frame the fragment container's bottom margin is the part of
 * the bar still on screen (its height less its translationY), so the content is never covered.
 */
class TabbarAnimatorUpdateListener(
    private val tabBarUI: TabbarUI,
    private val params: ConstraintLayout.LayoutParams,
    private val fragment: View,
    private val visible: Boolean
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val translation = (animation.animatedValue as? Float) ?: tabBarUI.translationY
        val height = if (visible) TabbarExtensions.getTabbarHeight(tabBarUI) else tabBarUI.height
        params.bottomMargin = (height - translation).toInt().coerceAtLeast(0)
        fragment.layoutParams = params
    }
}
