/*
 * Holds an image reference and an optional click handler for a banner image.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.banner

internal data class BannerImageProperties(
    val image: String,
    val onClick: (() -> Unit)? = null
)
