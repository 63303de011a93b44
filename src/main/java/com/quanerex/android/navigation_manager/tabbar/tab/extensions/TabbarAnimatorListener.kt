package com.quanerex.android.navigation_manager.tabbar.tab.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI

/**
 * Ends the tab bar's slide: a bar that slid out is hidden, then the caller's completion runs. A
 * cancelled slide runs neither, since a new one has taken its place.
 */
class TabbarAnimatorListener(
    private val completion: () -> Unit,
    private val tabBarUI: TabbarUI,
    private val visible: Boolean
) : AnimatorListenerAdapter() {

    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (cancelled) return
        if (!visible) {
            tabBarUI.visibility(false)
        }
        completion()
    }
}
