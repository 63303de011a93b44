/*
 * Supplies the composition-local style that dropdowns read, falling back to unspecified colors and
 * the default size when nothing is provided.
 */
package com.quanerex.android.andes.components.dropdown.standalone

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object DropdownStandAloneDefaults {
    val localStyle: ProvidableCompositionLocal<DropdownStandAloneStyle> = compositionLocalOf {
        DropdownStandAloneStyle(AndesDropdownStandAloneColor.unspecified)
    }
}
