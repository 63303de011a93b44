/*
 * When the animation ends, stops clipping the layout to its outline and removes the outline
 * provider, so the view draws unclipped afterward.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

class ClipOutlineResetListener(val layout: FrameLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        layout.clipToOutline = false
        layout.outlineProvider = null
    }
}
