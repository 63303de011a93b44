/*
 * Supplies a view outline shaped as a rounded square centered on the activity's initialX and
 * initialY. The mutable cornerRadius sets both the size of the square and the rounding of its
 * corners.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundedOutlineProvider(val activity: CardScannerActivity,
                             val layout: FrameLayout) : ViewOutlineProvider() {
    /**
     * Starting at 0 gives an empty outline at the point. A radius of 50 at (200, 300) gives bounds
     * 150,250 to 250,350 with fully rounded corners, a circle. Changing the value does not refresh
     * the outline; the view's outline must be invalidated afterward.
     */
    var cornerRadius = 0f


    // Rounded square of side 2 * cornerRadius centered on the activity's initial point
    override fun getOutline(view: View, outline: Outline) {
        val left = (activity.initialX - cornerRadius).toInt()
        val top = (activity.initialY - cornerRadius).toInt()
        val right = (activity.initialX + cornerRadius).toInt()
        val bottom = (activity.initialY + cornerRadius).toInt()
        outline.setRoundRect(left, top, right, bottom, cornerRadius)
    }
}
