/*
 * Gives a view an outline shaped as a square with rounded corners, centered on the activity's
 * current circle center and sized by cornerRadius.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundRectOutlineProvider(
    private val activity: CardScannerMP3Activity,
    internal val layout: FrameLayout
) : ViewOutlineProvider() {
    /**
     * Half the square's side and also its corner radius; at 0 the outline has zero size.
     */
    var cornerRadius = 0f
    override fun getOutline(view: View, outline: Outline) {
        val rectLeft = activity.circleCenterX
        val rectTop = activity.circleCenterY
        // Fractional bounds are truncated. For center (100, 200) and radius 50, the bounds are
        // 50,150 to 150,250, which makes the outline a full circle.
        outline.setRoundRect(
            (rectLeft - cornerRadius).toInt(),
            (rectTop - cornerRadius).toInt(),
            (rectLeft + cornerRadius).toInt(),
            (rectTop + cornerRadius).toInt(),
            cornerRadius
        )
    }
}
