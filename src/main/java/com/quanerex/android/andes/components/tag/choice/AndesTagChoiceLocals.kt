/*
 * Provides the tag choice style to composables below, defaulting to an all-unspecified style.
 */
package com.quanerex.android.andes.components.tag.choice

import androidx.compose.runtime.compositionLocalOf

internal val LocalTagChoiceStyle =
    compositionLocalOf { AndesTagChoiceStyle() }
