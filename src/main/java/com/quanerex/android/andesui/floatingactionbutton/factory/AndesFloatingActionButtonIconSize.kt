/*
 * Resolves a provider's icon size for a context, stored as the configuration's iconSize.
 */
package com.quanerex.android.andesui.floatingactionbutton.factory

import android.content.Context
import com.quanerex.android.andesui.floatingactionbutton.size.AndesFloatingActionButtonSizeProvider

internal class AndesFloatingActionButtonIconSize(iconSize: AndesFloatingActionButtonSizeProvider, context: Context) {
    /**
     * Computed once at construction and never recomputed afterwards.
     */
    val pixelSize = iconSize.iconPixelSize(context)
}
