/*
 * Turns a text value into a horizontal padding for a list row. It is marked @Composable, so it can
 * only be called from composable code.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_list_row.common.utils

import androidx.compose.runtime.Composable
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal

@Composable
fun AndesListRowPaddingHorizontal.Companion.fromString(
    value: String?,
): AndesListRowPaddingHorizontal {
    // Lowercasing makes the match case-insensitive, so "Small" gives small(). Null or unknown text
    // falls back to medium().
    return when (value?.lowercase()) {
        "none" -> AndesListRowPaddingHorizontal.none()
        "small" -> AndesListRowPaddingHorizontal.small()
        "medium" -> AndesListRowPaddingHorizontal.medium()
        "large" -> AndesListRowPaddingHorizontal.large()
        else -> AndesListRowPaddingHorizontal.medium()
    }
}
