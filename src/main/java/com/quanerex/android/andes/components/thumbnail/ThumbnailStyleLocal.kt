/*
 * Holds the composition local that carries the thumbnail style down the composition tree.
 */
package com.quanerex.android.andes.components.thumbnail

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Readers with no provider above them get the token-built style from createDefault.
 */
object ThumbnailStyleLocal {

    // Used to store global states of style.
    @Suppress("MagicNumber")
    val LocalAndesThumbnailStyle: ProvidableCompositionLocal<AndesThumbnailStyle> =
        compositionLocalOf { AndesThumbnailStyle.createDefault() }
}
