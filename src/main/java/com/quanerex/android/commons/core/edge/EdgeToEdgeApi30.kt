/*
 * Keeps the final API 29 bar styling and lets content extend into display cutouts on every edge.
 */
package com.quanerex.android.commons.core.edge

import android.view.Window
import android.view.WindowManager

/**
 * Edge to edge strategy implementation for API 30.
 */
class EdgeToEdgeApi30 : EdgeToEdgeApi29() {

    override fun applyCutoutMode(window: Window) {
        window.attributes.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
