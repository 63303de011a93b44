package com.quanerex.android.andes.components.button

import androidx.compose.runtime.compositionLocalOf

/**
 * Local Composition.
 *
 * The [AndesButtonStyle] instance that influences [AndesButton] Composable usages in this
 * composition. Any usages of [AndesButton] Composable.
 */
internal object AndesButtonStyleLocal {
    /**
     * Without a provider, DEFAULT is used, since default() needs a composition.
     */
    internal val LocalAndesButtonStyle = compositionLocalOf { AndesButtonStyle.DEFAULT }
}
