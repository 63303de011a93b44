package com.quanerex.android.commons.core.edge

import android.view.Window

/**
 * Edge to edge strategy implementation for API 30.
 */
class EdgeToEdgeApi30 : EdgeToEdgeApi29() {

    /**
     * On API 30 and above this replaces the API 28 cutout step.
     */
    override fun applyCutoutMode(window: Window) {
        com.quanerex.android.andesui.font.b.w(window.attributes)
    }
}
