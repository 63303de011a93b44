package com.quanerex.android.andes.components.commons

import androidx.compose.runtime.compositionLocalOf

object AndesCompositionLocals {

    /**
     * Each local falls back to its default flag when no provider sits above it in the
     * composition: true for the primary and tertiary locals, false for the others.
     */
    val primaryLocal = compositionLocalOf { true }
    val secondaryLocal = compositionLocalOf { false }

    init {
        // Created but never stored.
        compositionLocalOf { false }
    }

    /**
     * tertiary reuses the primary default and quaternary reuses the secondary one.
     */
    val tertiaryLocal = compositionLocalOf { true }
    val quaternaryLocal = compositionLocalOf { false }
}
