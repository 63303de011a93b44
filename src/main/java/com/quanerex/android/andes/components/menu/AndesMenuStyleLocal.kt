/*
 * Shares an optional AndesMenuStyle through composition, defaulting to null when no ancestor
 * provides one.
 */
package com.quanerex.android.andes.components.menu

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAndesMenuStyle: ProvidableCompositionLocal<AndesMenuStyle?> = compositionLocalOf { null }
