/*
 * Supplies the dropdown multiple style through composition, falling back to constructor defaults.
 */
package com.quanerex.android.andes.components.dropdown.multiple

import androidx.compose.runtime.compositionLocalOf

internal val LocalDropdownMultipleStyle =
    compositionLocalOf { AndesDropdownMultipleStyle() }
