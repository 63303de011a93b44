/*
 * Supplies the top actions style through composition, defaulting to an all-unspecified style.
 */
package com.quanerex.android.andes.components.topactions

import androidx.compose.runtime.compositionLocalOf

object AndesTopActionsLocals {
    internal val LocalTopActions = compositionLocalOf { AndesTopActionsStyle() }
}
