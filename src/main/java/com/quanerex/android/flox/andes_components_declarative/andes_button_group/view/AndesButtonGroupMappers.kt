/*
 * Turns a size string into a button group size, ignoring letter case.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button_group.view

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.buttongroup.AndesButtonGroupSize

@Composable
fun getSizeFromString(size: String?): AndesButtonGroupSize {
    // Null or unknown text, such as "tiny", falls back to large, the same result as "large".
    return when (size?.lowercase()) {
        "small" -> AndesButtonGroupSize.small()
        "large" -> AndesButtonGroupSize.large()
        "medium" -> AndesButtonGroupSize.medium()
        else -> AndesButtonGroupSize.large()
    }
}
