/*
 * Supplies a SearchboxStyle to composables below; without a provider it falls back to
 * SearchboxStyle().
 */
package com.quanerex.android.andes.components.searchbox

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalSearchboxStyle: ProvidableCompositionLocal<SearchboxStyle> = compositionLocalOf { SearchboxStyle() }
