/*
 * Exposes an optional AndesMessageStyle through the composition tree, null wherever no ancestor
 * provides one.
 */
package com.quanerex.android.andes.components.message

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

@Suppress("Detekt.VariableNaming")
internal val LocalMessageStyle: ProvidableCompositionLocal<AndesMessageStyle?> = compositionLocalOf { null }
