/*
 * Two gradient directions, horizontal or vertical, with an empty companion object.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner_andes

internal enum class BannerAndesGradientDirection {
    HORIZONTAL,
    VERTICAL;

    companion object
}
