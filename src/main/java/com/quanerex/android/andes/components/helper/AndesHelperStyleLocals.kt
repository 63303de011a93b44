/*
 * Supplies the helper style through composition; an all-defaults style is used when none is
 * provided.
 */
package com.quanerex.android.andes.components.helper

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesHelperStyle: ProvidableCompositionLocal<AndesHelperStyle> =
    compositionLocalOf {
        AndesHelperStyle()
    }
