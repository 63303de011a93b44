/*
 * Supplies the tabs style through composition, falling back to AndesTabsStyle.DEFAULT.
 */
package com.quanerex.android.andes.components.tabs

import androidx.compose.runtime.compositionLocalOf

/**
 * This factory runs only when no value was provided higher up.
 */
internal val LocalTabsStyle = compositionLocalOf<AndesTabsStyle> {
    AndesTabsStyle.DEFAULT
}
