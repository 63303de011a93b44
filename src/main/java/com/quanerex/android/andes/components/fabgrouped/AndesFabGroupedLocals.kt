/*
 * Composition local carrying the group style. It defaults to Zero, whose gap is unspecified.
 */
package com.quanerex.android.andes.components.fabgrouped

import androidx.compose.runtime.compositionLocalOf

internal val FabGroupedLocal = compositionLocalOf { AndesFabGroupedStyle.Zero }
