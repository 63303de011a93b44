/*
 * Supplies the empty-state style through composition, falling back to an all-unspecified style
 * when no value is provided.
 */
package com.quanerex.android.andes.components.emptystate

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val emptyStateLocal: ProvidableCompositionLocal<AndesEmptyStateStyle> =
    compositionLocalOf { AndesEmptyStateStyle() }
