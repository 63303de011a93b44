/*
 * Shares day selection sizes with nested composables through a composition local.
 */
package com.quanerex.android.andes.components.datepicker.dayselection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val daySelectionSizeLocal: ProvidableCompositionLocal<AndesDaySelectionSize> =
    compositionLocalOf {
        // Used only when no provider supplies a value, so every field keeps its constructor
        // default.
        AndesDaySelectionSize()
    }
