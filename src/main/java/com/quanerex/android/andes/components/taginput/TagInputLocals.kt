/*
 * Composition local for the tag input style, defaulting to a style built from primary constructor
 * defaults.
 */
package com.quanerex.android.andes.components.taginput

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalAndesTagInputStyle: ProvidableCompositionLocal<AndesTagInputStyle> =
    compositionLocalOf { AndesTagInputStyle() }
