/*
 * Supplies an optional menu item style through composition; it reads null unless a provider sets
 * one.
 */
package com.quanerex.android.andes.components.menu.menuitem

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalMenuItemStyle: ProvidableCompositionLocal<AndesMenuItemStyle?> =
    compositionLocalOf { null }
