/*
 * Sets the given view to GONE when an animation ends, so after a hide animation it no longer takes
 * layout space.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = View.GONE
    }
}
