/*
 * Composition local for a group size; reads null without a provider.
 */
package com.quanerex.android.andes.components.buttongroup

import androidx.compose.runtime.compositionLocalOf

val LocalButtonGroupSize = compositionLocalOf<AndesButtonGroupSize?> { null }
