/*
 * Holds the composition local for the divider style, whose fallback leaves every field unset.
 */
package com.quanerex.android.andes.components.divider

import androidx.compose.runtime.compositionLocalOf

object DividerLocals {
    internal val LocalDividerStyle = compositionLocalOf { AndesDividerStyle() }
}
