package com.quanerex.android.andes.components.thumbnail.addon

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Class responsible for getting the style from the [CompositionLocalProvider]
 *
 */
public object AndesThumbnailAddonLocal {

    /**
     * Reads the addon style from a previous [CompositionLocalProvider]
     *
     */
    public val LocalThumbnailAddonStyle: ProvidableCompositionLocal<AndesThumbnailAddonStyle?> =
        compositionLocalOf { null }
}
