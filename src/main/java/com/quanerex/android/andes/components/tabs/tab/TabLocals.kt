/*
 * Provides the tab style through composition, defaulting to an all-unset style.
 */
package com.quanerex.android.andes.components.tabs.tab

import androidx.compose.runtime.compositionLocalOf

internal object TabLocals {
    val LocalTabStyle = compositionLocalOf {
        AndesTabStyle()
    }
}
