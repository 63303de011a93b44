/*
 * Four values, one per corner, pairing top or bottom with left or right.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.view.overlay

internal enum class OverlayCorner {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
