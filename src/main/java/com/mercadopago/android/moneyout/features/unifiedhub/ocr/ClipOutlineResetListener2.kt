/*
 * When the animation this listener is attached to ends, it turns off outline clipping on the
 * layout and removes its outline provider.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

class ClipOutlineResetListener2(
    private val layout: FrameLayout
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.clipToOutline = false
        layout.outlineProvider = null
    }
}
