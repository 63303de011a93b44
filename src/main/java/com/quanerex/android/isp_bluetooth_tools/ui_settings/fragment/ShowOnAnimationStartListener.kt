/*
 * Makes the given view VISIBLE when an animation starts, so a show animation is seen from its
 * first frame.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowOnAnimationStartListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        view.visibility = View.VISIBLE
    }
}
