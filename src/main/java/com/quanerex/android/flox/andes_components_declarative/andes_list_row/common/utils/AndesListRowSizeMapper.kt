/*
 * Turns a text value into a list row size, inside composable code.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowSize

@Composable
fun AndesListRowSize.Companion.fromString(
    value: String?,
): AndesListRowSize {
    // There is no "none" here, so "none" gets medium(), as do null and unknown text.
    return when (value?.lowercase()) {
        "small" -> AndesListRowSize.small()
        "medium" -> AndesListRowSize.medium()
        "large" -> AndesListRowSize.large()
        else -> AndesListRowSize.medium()
    }
}
