package com.quanerex.android.andes.components.viewindicator

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Provides the [AndesViewIndicatorStyle] for the current composition.
 */
val LocalStyle: ProvidableCompositionLocal<AndesViewIndicatorStyle?> = compositionLocalOf { null }
