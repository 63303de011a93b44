/*
 * Supplies the progress indicator style through composition; without a provider, readers get an
 * all-unspecified style.
 */
package com.quanerex.android.andes.components.progressIndicator

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalProgressIndicatorStyle: ProvidableCompositionLocal<AndesProgressIndicatorStyle> =
    compositionLocalOf { AndesProgressIndicatorStyle() }
