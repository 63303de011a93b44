package com.quanerex.android.andes.components.thumbnail.ongrid

import androidx.compose.runtime.compositionLocalOf

/**
 * Defines the style of the [AndesThumbnailOnGrid].
 */
val LocalAndesThumbnailOnGridStyle = compositionLocalOf { AndesThumbnailOnGridStyle() }
