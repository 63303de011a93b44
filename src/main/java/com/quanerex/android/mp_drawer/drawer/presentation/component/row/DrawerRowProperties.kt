/*
 * Holds the inputs for DrawerRow. Only text is required, and a null onClick leaves the row
 * non-interactive.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import com.quanerex.android.mp3.components.image.FujiImageSource

public data class DrawerRowProperties(
    val text: String,
    val image: FujiImageSource? = null,
    val badge: DrawerRowBadgeProperties? = null,
    val hideNavigationIcon: Boolean = false,
    val onClick: (() -> Unit)? = null,
)
