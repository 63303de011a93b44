/*
 * Gives a view a rounded outline centred on the activity's animation start point, sized by a
 * radius that callers change over time.
 */
package com.quanerex.android.da_management.features.scanner

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundedOutlineProvider(
    private val activity: PixScannerMP3Activity,
    private val layout: FrameLayout
) : ViewOutlineProvider() {

    /**
     * Radius 0 gives an empty outline. After changing it, the view's outline must be invalidated
     * before the new size is used.
     */
    var cornerRadius = 0f

    override fun getOutline(view: View, outline: Outline) {
        // Gives a square of side 2×radius around the start point with corners of that radius,
        // which makes a circle. For example, start (100, 200) and radius 50 give bounds 50,150 to
        // 150,250.
        outline.setRoundRect(
            (activity.animationInitialX - cornerRadius).toInt(),
            (activity.animationInitialY - cornerRadius).toInt(),
            (activity.animationInitialX + cornerRadius).toInt(),
            (activity.animationInitialY + cornerRadius).toInt(),
            cornerRadius
        )
    }
}
