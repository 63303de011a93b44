package com.quanerex.android.everest_canvas.core.base.size

/**
 * How an image is fitted into its view: FIT shows it whole inside the bounds, FILL covers the
 * bounds and crops what falls outside.
 */
enum class CanvasScale {
    FILL,
    FIT,
}
