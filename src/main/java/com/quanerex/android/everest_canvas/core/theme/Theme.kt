package com.quanerex.android.everest_canvas.core.theme

/**
 * The brand themes an app can run under; a map from theme to resource picks the image for the
 * current one.
 */
enum class Theme {
    DEFAULT,
    YELLOW,
    CIAN,
}
