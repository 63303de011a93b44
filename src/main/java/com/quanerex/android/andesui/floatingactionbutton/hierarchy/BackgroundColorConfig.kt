/*
 * Holds the two fill colors a button background needs: enabled and pressed.
 */
package com.quanerex.android.andesui.floatingactionbutton.hierarchy

import com.quanerex.android.andesui.color.AndesColor

internal data class BackgroundColorConfig(
    val enabledColor: AndesColor,
    val pressedColor: AndesColor
)
