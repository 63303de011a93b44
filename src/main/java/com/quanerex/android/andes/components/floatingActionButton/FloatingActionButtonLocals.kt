package com.quanerex.android.andes.components.floatingActionButton

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Composition Local of [AndesFloatingActionButtonStyle]
 */
internal val LocalFloatingActionButtonStyle: ProvidableCompositionLocal<AndesFloatingActionButtonStyle> =
    compositionLocalOf { AndesFloatingActionButtonStyle.DEFAULT }
