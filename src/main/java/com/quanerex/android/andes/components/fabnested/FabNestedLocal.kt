/*
 * Composition local carrying FabNestedStyle; without a provider, readers get an Unspecified color.
 */
package com.quanerex.android.andes.components.fabnested

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

internal val LocalFabNested: ProvidableCompositionLocal<FabNestedStyle> =
    compositionLocalOf { FabNestedStyle() }
