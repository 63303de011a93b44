/*
 * Reveals an underline view when its field gains focus, animating it from zero to full width, and
 * hides it again when focus is lost.
 */
package com.quanerex.android.instore.inputcode.ui.widgets

import android.animation.ObjectAnimator
import android.view.View

internal class FocusUnderlineListener(val underLineView: View) : View.OnFocusChangeListener {
    companion object {
        private const val TRANSLATION_X = "scaleX"
        private const val ANIMATION_DURATION = 200L
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            underLineView.visibility = View.VISIBLE
            // The "scaleX" property grows from 0 to 1 over 200 ms, so the line widens from
            // nothing.
            ObjectAnimator.ofFloat(underLineView, TRANSLATION_X, 0f, 1f).apply {
                duration = ANIMATION_DURATION
            }.start()
        } else {
            underLineView.visibility = View.GONE
        }
    }
}
