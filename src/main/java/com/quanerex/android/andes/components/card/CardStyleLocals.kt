/*
 * Composition local for a card style that falls back to an all-unspecified AndesCardStyle2.
 */
package com.quanerex.android.andes.components.card

import androidx.compose.runtime.compositionLocalOf

internal val LocalCardStyle = compositionLocalOf { AndesCardStyle2() }
