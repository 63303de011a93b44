/*
 * Holds the composition-local box selector style, which is null unless provided.
 */
package com.quanerex.android.andes.components.boxselector.boxselectoritem

import androidx.compose.runtime.compositionLocalOf

val LocalBoxSelectorStyle =
    compositionLocalOf<AndesBoxSelectorStyle?> { null }
