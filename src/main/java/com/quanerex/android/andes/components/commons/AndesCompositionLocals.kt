package com.quanerex.android.andes.components.commons

import androidx.compose.runtime.compositionLocalOf
import com.quanerex.android.andes.components.badge.DefaultStyleFactory

object AndesCompositionLocals {

    /**
     * Each local falls back to its factory style when no provider sits above it in the
     * composition.
     */
    val primaryLocal = compositionLocalOf { DefaultStyleFactory.primary() }
    val secondaryLocal = compositionLocalOf { DefaultStyleFactory.secondary() }

    init {
        // Created but never stored.
        compositionLocalOf { DefaultStyleFactory.secondary() }
    }

    /**
     * tertiary reuses the primary default and quaternary reuses the secondary one.
     */
    val tertiaryLocal = compositionLocalOf { DefaultStyleFactory.primary() }
    val quaternaryLocal = compositionLocalOf { DefaultStyleFactory.secondary() }
}
