@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Clips [layout] to a rounded rectangle centered at [activity]'s
 * [AccountScannerComposeActivity.animationInitialX] / [animationInitialY]
 * with radius [cornerRadius]. The caller must update [cornerRadius] and
 * call [layout.invalidateOutline] to animate.
 */
internal class RoundedOutlineProvider(
    private val activity: AccountScannerComposeActivity,
    val layout: FrameLayout
) : ViewOutlineProvider() {

    /**
     * At 0 the clip is an empty point, so nothing shows until the radius grows.
     */
    var cornerRadius: Float = 0f

    /**
     * A square with side 2 × radius and corner radius equal to radius is a circle: origin (100,
     * 200) and radius 50 give (50, 150)–(150, 250), diameter 100.
     */
    override fun getOutline(view: View, outline: Outline) {
        val originX = activity.animationInitialX
        val originY = activity.animationInitialY
        val radius = cornerRadius
        outline.setRoundRect(
            (originX - radius).toInt(),
            (originY - radius).toInt(),
            (originX + radius).toInt(),
            (originY + radius).toInt(),
            radius
        )
    }
}
