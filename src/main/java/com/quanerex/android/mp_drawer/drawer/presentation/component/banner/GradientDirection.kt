/*
 * Horizontal or vertical axis along which a GradientBackground runs.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

internal enum class GradientDirection {
    HORIZONTAL, VERTICAL;

    companion object
}
