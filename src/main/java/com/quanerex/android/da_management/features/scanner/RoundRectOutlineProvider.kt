/*
 * Gives a view a rounded-rectangle outline centred on the activity's initial position, with
 * half-side and corner radius both equal to cornerRadius, so the outline is a circle that grows
 * with the radius.
 */
package com.quanerex.android.da_management.features.scanner

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class RoundRectOutlineProvider(
    private val activity: PixScannerActivity,
    private val layout: FrameLayout
) :
    ViewOutlineProvider() {

    var cornerRadius = 0f

    override fun getOutline(view: View, outline: Outline) {

        val x = activity.initialPositionX
        val y = activity.initialPositionY

        // For x=500, y=800 and radius 100, the rect runs from 400,700 to 600,900 with radius 100,
        // a circle 200 across; a radius of 0 gives an empty rect.
        val left = (x - cornerRadius).toInt()
        val top = (y - cornerRadius).toInt()
        val right = (x + cornerRadius).toInt()
        val bottom = (y + cornerRadius).toInt()

        outline.setRoundRect(left, top, right, bottom, cornerRadius)
    }
}
