/*
 * Supplies the header style through composition, falling back to an all-default AndesHeaderStyle.
 */
package com.quanerex.android.andes.components.header

import androidx.compose.runtime.compositionLocalOf

internal object AndesHeaderStyleLocals {
    /** @suppress */
    internal val LocalAndesHeaderStyle = compositionLocalOf { AndesHeaderStyle() }
}
