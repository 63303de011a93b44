package com.quanerex.android.commons.core.edge

import android.view.Window
import androidx.media.w

/**
 * Edge to edge strategy implementation for API 28.
 */
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {

    /**
     * From API 28 the cutout step is overridden here.
     */
    override fun applyCutoutMode(window: Window) {
        w.p(window.attributes)
    }
}
