/*
 * Keeps the API 26 bar styling and lets the window draw into display cutouts on the short screen
 * edges.
 */
package com.quanerex.android.commons.core.edge

import android.view.Window
import android.view.WindowManager

/**
 * Edge to edge strategy implementation for API 28.
 */
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {

    override fun applyCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
