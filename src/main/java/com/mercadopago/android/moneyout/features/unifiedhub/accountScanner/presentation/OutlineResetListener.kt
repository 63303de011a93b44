@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.FrameLayout

/**
 * Clears [layout]'s outline clipping once the animation ends and then
 * continues the flow in [activity].
 */
internal class OutlineResetListener(
    private val layout: FrameLayout,
    private val activity: AccountScannerComposeActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        layout.apply {
            // Clipping is dropped so the whole layout stays visible after the reveal.
            clipToOutline = false
            outlineProvider = null
        }
        // Animator also reports an end after a cancel, so the flow continues in both cases.
        activity.showFtuOrRequestPermission()
    }
}
