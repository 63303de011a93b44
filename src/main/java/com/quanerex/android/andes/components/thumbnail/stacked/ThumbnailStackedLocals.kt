/*
 * Passes the stacked thumbnail style down the composition tree. The fallback is the all-unset
 * Default style.
 */
package com.quanerex.android.andes.components.thumbnail.stacked

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalThumbnailStackedStyle: ProvidableCompositionLocal<AndesThumbnailStackedStyle> =
    compositionLocalOf { AndesThumbnailStackedStyle.Default }
