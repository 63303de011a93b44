/*
 * Holds the FAB icon drawable together with its start and end margins.
 */
package com.quanerex.android.andesui.floatingactionbutton.factory

import android.graphics.drawable.Drawable

internal data class AndesFloatingActionButtonIconConfig(
    val icon: Drawable,
    val iconMarginStart: Int,
    val iconMarginEnd: Int
)
