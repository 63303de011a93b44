/*
 * Wraps a lambda as an Animator listener that runs it when an animation ends, which Android also
 * reports after a cancel.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_asset_anim_row

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) = callback()
}
